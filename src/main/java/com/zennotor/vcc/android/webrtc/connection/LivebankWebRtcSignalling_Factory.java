/*
 * Creates LivebankWebRtcSignalling objects from four stored providers: an observable stream of
 * signalling-data send events, the interaction object, the media service and the TURN
 * authentication provider. Construction and create only keep the providers; get resolves them in
 * that order and passes the results to a new signalling instance.
 */
package com.zennotor.vcc.android.webrtc.connection;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankWebRtcSignalling_Factory implements Factory<LivebankWebRtcSignalling> {
  /**
   * Supplies the Observable itself rather than single events, so each get call receives whatever
   * stream object the provider returns at that moment.
   */
  private final Provider<Observable<SendWebRtcSignallingDataEvent>> sendWebRtcSignallingDataEventStreamProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IMediaService> mediaServiceProvider;

  private final Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;

  public LivebankWebRtcSignalling_Factory(
      Provider<Observable<SendWebRtcSignallingDataEvent>> sendWebRtcSignallingDataEventStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IMediaService> mediaServiceProvider,
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider) {
    this.sendWebRtcSignallingDataEventStreamProvider = sendWebRtcSignallingDataEventStreamProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.mediaServiceProvider = mediaServiceProvider;
    this.webRtcTurnAuthenticationProvider = webRtcTurnAuthenticationProvider;
  }

  @Override
  public LivebankWebRtcSignalling get() {
    // Every call builds a separate signalling object; several such objects share the event stream
    // only when the provider returns the same Observable.
    return new LivebankWebRtcSignalling(sendWebRtcSignallingDataEventStreamProvider.get(), interactionObjectProvider.get(), mediaServiceProvider.get(), webRtcTurnAuthenticationProvider.get());
  }

  /**
   * Same arguments and order as the constructor, forwarded unchanged; a new factory is returned
   * per call.
   */
  public static LivebankWebRtcSignalling_Factory create(
      Provider<Observable<SendWebRtcSignallingDataEvent>> sendWebRtcSignallingDataEventStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IMediaService> mediaServiceProvider,
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider) {
    return new LivebankWebRtcSignalling_Factory(sendWebRtcSignallingDataEventStreamProvider, interactionObjectProvider, mediaServiceProvider, webRtcTurnAuthenticationProvider);
  }
}
