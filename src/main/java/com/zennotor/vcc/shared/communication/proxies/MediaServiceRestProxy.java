/*
 * Implements IMediaService by mapping each media-control and signalling operation onto the
 * inherited syncCall, each with its own StringLookup key. getRoomActiveParties is the only
 * operation that returns data, a RoomActivePartiesDto. requestKeyFrame sends no body, and every
 * other operation sends its DTO and is acknowledged through an Action0. Each operation has two
 * overloads, the second adding an onFailure callback. The keys run consecutively from 37003 to
 * 37023, with 37005 used for the service name.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.BitRateChangeRequestDto;
import com.zennotor.vcc.android.rest.ClientPlayerReadinessDto;
import com.zennotor.vcc.android.rest.CommunicationChannelIssuesDto;
import com.zennotor.vcc.android.rest.MediaStreamCutoffRequestDto;
import com.zennotor.vcc.android.rest.ResolutionChangeRequestDto;
import com.zennotor.vcc.android.rest.RoomActivePartiesDto;
import com.zennotor.vcc.android.rest.VideoChannelProbeRequestDto;
import com.zennotor.vcc.android.rest.VideoChannelRaiseRequestDto;
import com.zennotor.vcc.android.rest.WebRtcSignallingDto;
import com.zennotor.vcc.shared.communication.service.IMediaService;

import strings.StringLookup;

public class MediaServiceRestProxy extends RestProxyBase implements IMediaService
{
    /**
     * Same constructor shape as the other proxies; all dependencies pass to RestProxyBase
     * unchanged and no fields are kept.
     */
    public MediaServiceRestProxy(IIonWrapper ionWrapper,
                                 InteractionConfig interactionConfig,
                                 IRestMessageInspector messageInspector,
                                 ISafeThreadFactory safeThreadFactory)
    {
        super(ionWrapper, interactionConfig, messageInspector, safeThreadFactory);
    }

    @Override
    protected String getServiceName()
    {
        return StringLookup.get(37005);
    }

    @Override
    public void getRoomActiveParties(Action1<RoomActivePartiesDto> onResponse)
    {
        // Passes RoomActivePartiesDto.class and no request, so the success callback receives a
        // RoomActivePartiesDto. It is the only call in this class given a response class.
        syncCall(StringLookup.get(37003), RoomActivePartiesDto.class, onResponse);
    }

    @Override
    public void getRoomActiveParties(Action1<RoomActivePartiesDto> onResponse, Action1<Exception> onFailure)
    {
        // Same as above, but failures go to onFailure; its key, 37004, differs from the plain
        // overload's 37003.
        syncCall(StringLookup.get(37004), RoomActivePartiesDto.class, onResponse, onFailure);
    }

    @Override
    public void notifyClientPlayerReadiness(ClientPlayerReadinessDto request, Action0 onResponse)
    {
        // The readiness DTO is sent as the request, and success is signalled without a value.
        syncCall(StringLookup.get(37006), request, onResponse);
    }

    @Override
    public void notifyClientPlayerReadiness(ClientPlayerReadinessDto request, Action0 onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(37007), request, onResponse, onFailure);
    }

    @Override
    public void notifyCommunicationChannelIssues(CommunicationChannelIssuesDto notification, Action0 onResponse)
    {
        // The parameter is named notification, but it is passed to syncCall in the same request
        // position as the other DTOs.
        syncCall(StringLookup.get(37008), notification, onResponse);
    }

    @Override
    public void notifyCommunicationChannelIssues(CommunicationChannelIssuesDto notification, Action0 onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(37009), notification, onResponse, onFailure);
    }

    @Override
    public void requestKeyFrame(Action0 onResponse)
    {
        // Key-frame requests carry no payload, so syncCall gets only the key and the callback.
        syncCall(StringLookup.get(37010), onResponse);
    }

    @Override
    public void requestKeyFrame(Action0 onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(37011), onResponse, onFailure);
    }

    @Override
    public void requestMediaStreamCutoff(MediaStreamCutoffRequestDto request, Action0 onResponse)
    {
        // The cutoff request follows the request-plus-Action0 pattern, with key 37012 for this
        // overload and 37013 for the failure-aware one.
        syncCall(StringLookup.get(37012), request, onResponse);
    }

    @Override
    public void requestMediaStreamCutoff(MediaStreamCutoffRequestDto request, Action0 onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(37013), request, onResponse, onFailure);
    }

    @Override
    public void requestVideoBitRateChange(BitRateChangeRequestDto request, Action0 onResponse)
    {
        // Bit-rate, probe, raise and resolution requests all follow the same pattern, differing
        // only in DTO type and key pair.
        syncCall(StringLookup.get(37014), request, onResponse);
    }

    @Override
    public void requestVideoBitRateChange(BitRateChangeRequestDto request, Action0 onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(37015), request, onResponse, onFailure);
    }

    @Override
    public void requestVideoChannelProbe(VideoChannelProbeRequestDto request, Action0 onResponse)
    {
        syncCall(StringLookup.get(37016), request, onResponse);
    }

    @Override
    public void requestVideoChannelProbe(VideoChannelProbeRequestDto request, Action0 onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(37017), request, onResponse, onFailure);
    }

    @Override
    public void requestVideoChannelRaise(VideoChannelRaiseRequestDto request, Action0 onResponse)
    {
        syncCall(StringLookup.get(37018), request, onResponse);
    }

    @Override
    public void requestVideoChannelRaise(VideoChannelRaiseRequestDto request, Action0 onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(37019), request, onResponse, onFailure);
    }

    @Override
    public void requestVideoResolutionChange(ResolutionChangeRequestDto request, Action0 onResponse)
    {
        syncCall(StringLookup.get(37020), request, onResponse);
    }

    @Override
    public void requestVideoResolutionChange(ResolutionChangeRequestDto request, Action0 onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(37021), request, onResponse, onFailure);
    }

    @Override
    public void sendWebRtcSignallingData(WebRtcSignallingDto data, Action0 onResponse)
    {
        // Signalling data goes through the same syncCall path as the control requests; this class
        // uses no separate transport for it.
        syncCall(StringLookup.get(37022), data, onResponse);
    }

    @Override
    public void sendWebRtcSignallingData(WebRtcSignallingDto data, Action0 onResponse, Action1<Exception> onFailure)
    {
        // The last key of the range, 37023, belongs to this failure-aware signalling overload.
        syncCall(StringLookup.get(37023), data, onResponse, onFailure);
    }
}
