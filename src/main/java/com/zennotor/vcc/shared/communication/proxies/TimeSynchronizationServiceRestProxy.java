/*
 * Exposes the time synchronization service's operations as REST calls, keyed by names fetched from
 * StringLookup. Each operation forwards its request, the expected response class and the caller's
 * callback to syncCall inherited from RestProxyBase. The constructor only hands its dependencies
 * to the base class, and getServiceName overrides the base hook with another looked-up name.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayRequest;
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayResponse;
import com.zennotor.vcc.android.rest.SendSynchronizationInfoRequest;
import com.zennotor.vcc.android.rest.SendSynchronizationInfoResponse;
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService;

import strings.StringLookup;

public class TimeSynchronizationServiceRestProxy extends RestProxyBase implements ITimeSynchronizationService {

    public TimeSynchronizationServiceRestProxy(IIonWrapper ion, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector,
                                               ISafeThreadFactory threadFactory) {
        super(ion, interactionConfig, restMessageInspector, threadFactory);
    }

    @Override
    protected String getServiceName() {
        return StringLookup.get(17169);
    }

    @Override
    public void computeRoundtripDelay(ComputeRoundtripDelayRequest computeRoundtripDelayRequest, Action1<ComputeRoundtripDelayResponse> callback) {
        // The two-argument overload passes no exception handler, so failure handling is left to
        // whatever the matching syncCall overload does.
        syncCall(StringLookup.get(17167),
                computeRoundtripDelayRequest,
                ComputeRoundtripDelayResponse.class,
                callback);
    }

    @Override
    public void sendSynchronizationInfo(SendSynchronizationInfoRequest sendSynchronizationInfoRequest, Action1<SendSynchronizationInfoResponse> callback) {
        syncCall(StringLookup.get(17170),
                sendSynchronizationInfoRequest,
                SendSynchronizationInfoResponse.class,
                callback);
    }

    @Override
    public void computeRoundtripDelay(ComputeRoundtripDelayRequest computeRoundtripDelayRequest, Action1<ComputeRoundtripDelayResponse> callback,
                                      Action1<Exception> exceptionHandler) {
        // Each overload passes its own lookup key, distinct from the key of the callback-only
        // variant, so changing one key does not affect the other overload.
        syncCall(StringLookup.get(17168),
                computeRoundtripDelayRequest,
                ComputeRoundtripDelayResponse.class,
                callback,
                exceptionHandler);
    }

    @Override
    public void sendSynchronizationInfo(SendSynchronizationInfoRequest sendSynchronizationInfoRequest, Action1<SendSynchronizationInfoResponse> callback,
                                        Action1<Exception> exceptionHandler) {
        // Same pattern as above: a separate key and the caller's exception handler added as the
        // last argument.
        syncCall(StringLookup.get(17171),
                sendSynchronizationInfoRequest,
                SendSynchronizationInfoResponse.class,
                callback,
                exceptionHandler);
    }
}
