/*
 * Supplies behaviour that depends on the content type of a TCP channel. Connect args are left
 * unchanged, and the queueing policy is chosen by content type. Video gets a congestion-controlled
 * policy with VPX frame dropping, and its congestion reports are republished as
 * CongestionNotificationEvent on the interaction event aggregator. Every other type gets
 * NullChannelQueueingPolicy.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.util.nio.SocketAsyncArgs;
import com.zennotor.vcc.android.events.CongestionNotificationEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.queueing.ChannelQueueingPolicyWithCongestionControl;
import com.zennotor.vcc.shared.communication.queueing.IChannelQueueingPolicy;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifier;
import com.zennotor.vcc.shared.communication.queueing.NullChannelQueueingPolicy;
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.media.adaptation.framedropping.VpxFrameDroppingPolicy;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

public class TcpChannelModifier implements ITcpChannelModifier {

    private IClientApplicationConfigurationProvider configurationProvider;
    private IInteractionEventAggregator interactionEventAggregator;
    private TransmissionContentTypes transmissionContentType;
    private IAdaptationConfiguration adaptationConfiguration;

    public TcpChannelModifier(IClientApplicationConfigurationProvider configurationProvider, IInteractionEventAggregator interactionEventAggregator, TransmissionContentTypes contentType, IAdaptationConfiguration adaptationConfiguration) {
        this.configurationProvider = configurationProvider;
        this.interactionEventAggregator = interactionEventAggregator;
        this.transmissionContentType = contentType;
        this.adaptationConfiguration = adaptationConfiguration;
    }

    @Override
    public void modifyConnectEventArgs(SocketAsyncArgs eventArgs) {
    }

    @Override
    public IChannelQueueingPolicy createQueueingPolicy() {
        // Each call builds a new policy, so every channel that asks for one gets its own queue and
        // its own congestion state.
        if (transmissionContentType.equals(TransmissionContentTypes.Video)) {
            ChannelQueueingPolicyWithCongestionControl policy = new ChannelQueueingPolicyWithCongestionControl(adaptationConfiguration, new VpxFrameDroppingPolicy<>());
            // The delegate passes the level on unchanged; for example, a reported level of 0.75
            // reaches subscribers as an event holding 0.75.
            policy.setCongestionNotificationDelegate(new ChannelQueueingPolicyWithCongestionControl.CongestionNotificationDelegate() {
                @Override
                public void run(float congestionLevel) {
                    onCongestionNotification(congestionLevel);
                }
            });

            return policy;
        } else {
            return new NullChannelQueueingPolicy();
        }
    }

    private void onCongestionNotification(float congestionLevel) {
        interactionEventAggregator.publish(new CongestionNotificationEvent(congestionLevel));
    }
}
