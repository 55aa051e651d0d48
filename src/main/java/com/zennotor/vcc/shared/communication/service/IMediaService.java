/*
 * Declares the media calls a client makes: signalling player readiness, reading the room's active
 * parties, and asking for a stream cutoff, channel probe or channel raise. It also covers
 * requesting resolution, bit-rate and key-frame changes, reporting channel issues, and relaying
 * WebRTC signalling data. Only getRoomActiveParties returns data, as a RoomActivePartiesDto; every
 * other success callback is an Action0 that carries none. Each operation comes in two overloads,
 * and the longer one adds an Exception callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.BitRateChangeRequestDto;
import com.zennotor.vcc.android.rest.ClientPlayerReadinessDto;
import com.zennotor.vcc.android.rest.CommunicationChannelIssuesDto;
import com.zennotor.vcc.android.rest.MediaStreamCutoffRequestDto;
import com.zennotor.vcc.android.rest.ResolutionChangeRequestDto;
import com.zennotor.vcc.android.rest.RoomActivePartiesDto;
import com.zennotor.vcc.android.rest.VideoChannelProbeRequestDto;
import com.zennotor.vcc.android.rest.VideoChannelRaiseRequestDto;
import com.zennotor.vcc.android.rest.WebRtcSignallingDto;

public interface IMediaService {
  void notifyClientPlayerReadiness (ClientPlayerReadinessDto request, Action0 onSuccess);
  void notifyClientPlayerReadiness (ClientPlayerReadinessDto request, Action0 onSuccess, Action1<Exception> onError);
  /**
   * Takes no request argument and is the only query here; the rest are commands.
   */
  void getRoomActiveParties (Action1<RoomActivePartiesDto> onSuccess);
  void getRoomActiveParties (Action1<RoomActivePartiesDto> onSuccess, Action1<Exception> onError);
  void requestMediaStreamCutoff (MediaStreamCutoffRequestDto request, Action0 onSuccess);
  void requestMediaStreamCutoff (MediaStreamCutoffRequestDto request, Action0 onSuccess, Action1<Exception> onError);
  void requestVideoChannelProbe (VideoChannelProbeRequestDto request, Action0 onSuccess);
  void requestVideoChannelProbe (VideoChannelProbeRequestDto request, Action0 onSuccess, Action1<Exception> onError);
  void requestVideoChannelRaise (VideoChannelRaiseRequestDto request, Action0 onSuccess);
  void requestVideoChannelRaise (VideoChannelRaiseRequestDto request, Action0 onSuccess, Action1<Exception> onError);
  void requestVideoResolutionChange (ResolutionChangeRequestDto request, Action0 onSuccess);
  void requestVideoResolutionChange (ResolutionChangeRequestDto request, Action0 onSuccess, Action1<Exception> onError);
  void notifyCommunicationChannelIssues (CommunicationChannelIssuesDto request, Action0 onSuccess);
  void notifyCommunicationChannelIssues (CommunicationChannelIssuesDto request, Action0 onSuccess, Action1<Exception> onError);
  /**
   * Unlike the other change requests, a key frame request takes no DTO.
   */
  void requestKeyFrame (Action0 onSuccess);
  void requestKeyFrame (Action0 onSuccess, Action1<Exception> onError);
  void requestVideoBitRateChange (BitRateChangeRequestDto request, Action0 onSuccess);
  void requestVideoBitRateChange (BitRateChangeRequestDto request, Action0 onSuccess, Action1<Exception> onError);
  /**
   * Passes signalling data through as a WebRtcSignallingDto; the interface itself sets no
   * constraints on its content.
   */
  void sendWebRtcSignallingData (WebRtcSignallingDto request, Action0 onSuccess);
  void sendWebRtcSignallingData (WebRtcSignallingDto request, Action0 onSuccess, Action1<Exception> onError);
}
