/*
 * Shared factory that stores the configuration provider, the event aggregator and the adaptation
 * configuration once, when it is injected. On each create() call it combines them with a content
 * type to build a TcpChannelModifier.
 */
package com.zennotor.vcc.shared.communication;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifier;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory;
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

@Singleton
public class TcpChannelModifierFactory implements ITcpChannelModifierFactory{
    private IClientApplicationConfigurationProvider applicationConfigurationProvider;
    private IInteractionEventAggregator interactionEventAggregator;
    private IAdaptationConfiguration adaptationConfiguration;

    @Inject
    public TcpChannelModifierFactory(IClientApplicationConfigurationProvider applicationConfigurationProvider, IInteractionEventAggregator interactionEventAggregator, IAdaptationConfiguration adaptationConfiguration) {
        this.applicationConfigurationProvider = applicationConfigurationProvider;
        this.interactionEventAggregator = interactionEventAggregator;
        this.adaptationConfiguration = adaptationConfiguration;
    }

    @Override
    public ITcpChannelModifier create(TransmissionContentTypes contentType) {
        // Every call returns a new modifier, so two channels of the same content type still
        // receive separate queueing policies from createQueueingPolicy.
        return new TcpChannelModifier(applicationConfigurationProvider, interactionEventAggregator, contentType, adaptationConfiguration);
    }

}
