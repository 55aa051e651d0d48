/*
 * Builds LivebankScreenSharingComponent objects for the injection graph from eleven providers that
 * cover event streams, video, screen capture, the sharing service, window state, WebRTC sender
 * creation and the interaction object. The constructor and create only store the providers, so
 * nothing is resolved until get() runs. get() then pulls one value from each provider and hands
 * them to newInstance, which calls the component constructor. newInstance can also be called
 * directly with ready values, skipping the providers. The only state is the final provider fields,
 * so one factory can serve any number of get() calls.
 */
package com.zennotor.vcc.android.feature.screensharing;

import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingEvent;
import com.zennotor.vcc.android.webrtc.ScreenSharingCapturer;
import com.zennotor.vcc.android.webrtc.WebRtcSenderCreator;
import com.zennotor.vcc.shared.communication.service.IClientScreenSharingService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

import com.gartenix.reactivex.Observable;

/**
 * The singleton scope is recorded only as metadata for the injection framework. get() keeps no
 * cached instance, so each call here constructs a fresh component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LivebankScreenSharingComponent_Factory implements Factory<LivebankScreenSharingComponent> {
  /**
   * Each field holds a provider rather than a value, so a dependency is looked up at get() time
   * and not when the factory is built. This also lets the factory be created before its
   * dependencies can be resolved.
   */
  private final Provider<Observable<ClientScreenSharingEvent>> clientScreenSharingEventStreamProvider;

  private final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  private final Provider<VideoComponent> videoComponentProvider;

  private final Provider<ScreenSharingCapturer> screenSharingCapturerProvider;

  private final Provider<Observable<OnScreenDebugEvent>> onScreenDebugEventStreamProvider;

  private final Provider<IClientScreenSharingService> sharingServiceProvider;

  private final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  private final Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider;

  private final Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider;

  private final Provider<WebRtcSenderCreator> webRtcSenderCreatorProvider;

  /**
   * This field is resolved last in get(), after all ten other providers. A failure here comes only
   * after the earlier providers have already been asked for their values.
   */
  private final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * Only stores the eleven providers; none of them is called or checked for null here.
   */
  public LivebankScreenSharingComponent_Factory(
      Provider<Observable<ClientScreenSharingEvent>> clientScreenSharingEventStreamProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<ScreenSharingCapturer> screenSharingCapturerProvider,
      Provider<Observable<OnScreenDebugEvent>> onScreenDebugEventStreamProvider,
      Provider<IClientScreenSharingService> sharingServiceProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<WebRtcSenderCreator> webRtcSenderCreatorProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    // The fields are final, so this is the one place they are set. A provider passed in as null
    // only fails later, at its get() call.
    this.clientScreenSharingEventStreamProvider = clientScreenSharingEventStreamProvider;
    this.externalAppCommunicationApiProvider = externalAppCommunicationApiProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.screenSharingCapturerProvider = screenSharingCapturerProvider;
    this.onScreenDebugEventStreamProvider = onScreenDebugEventStreamProvider;
    this.sharingServiceProvider = sharingServiceProvider;
    this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
    this.interactionClosingEventStreamProvider = interactionClosingEventStreamProvider;
    this.interactionStateChangedEventStreamProvider = interactionStateChangedEventStreamProvider;
    this.webRtcSenderCreatorProvider = webRtcSenderCreatorProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  /**
   * If any provider's get() throws, the exception leaves this method and no component is created.
   * Providers earlier in the argument list may already have run by then.
   */
  @Override
  public LivebankScreenSharingComponent get() {
    // Every call resolves all eleven providers in field order and passes them to newInstance. The
    // argument order must stay in step with the LivebankScreenSharingComponent constructor.
    return newInstance(clientScreenSharingEventStreamProvider.get(), externalAppCommunicationApiProvider.get(), videoComponentProvider.get(), screenSharingCapturerProvider.get(), onScreenDebugEventStreamProvider.get(), sharingServiceProvider.get(), clientWindowStateControllerProvider.get(), interactionClosingEventStreamProvider.get(), interactionStateChangedEventStreamProvider.get(), webRtcSenderCreatorProvider.get(), interactionObjectProvider.get());
  }

  /**
   * This static entry point is equivalent to the public constructor. It wraps the providers
   * without resolving any of them, so building the factory has no effect on the dependencies
   * themselves.
   */
  public static LivebankScreenSharingComponent_Factory create(
      Provider<Observable<ClientScreenSharingEvent>> clientScreenSharingEventStreamProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<ScreenSharingCapturer> screenSharingCapturerProvider,
      Provider<Observable<OnScreenDebugEvent>> onScreenDebugEventStreamProvider,
      Provider<IClientScreenSharingService> sharingServiceProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<WebRtcSenderCreator> webRtcSenderCreatorProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new LivebankScreenSharingComponent_Factory(clientScreenSharingEventStreamProvider, externalAppCommunicationApiProvider, videoComponentProvider, screenSharingCapturerProvider, onScreenDebugEventStreamProvider, sharingServiceProvider, clientWindowStateControllerProvider, interactionClosingEventStreamProvider, interactionStateChangedEventStreamProvider, webRtcSenderCreatorProvider, interactionObjectProvider);
  }

  /**
   * Takes already-resolved values instead of providers, for callers that hold the instances
   * themselves. It adds no checks and passes each argument through unchanged.
   */
  public static LivebankScreenSharingComponent newInstance(
      Observable<ClientScreenSharingEvent> clientScreenSharingEventStream,
      ExternalAppCommunicationApi externalAppCommunicationApi, VideoComponent videoComponent,
      ScreenSharingCapturer screenSharingCapturer,
      Observable<OnScreenDebugEvent> onScreenDebugEventStream,
      IClientScreenSharingService sharingService,
      ClientWindowStateController clientWindowStateController,
      Observable<InteractionClosingEvent> interactionClosingEventStream,
      Observable<InteractionStateChangedEvent> interactionStateChangedEventStream,
      WebRtcSenderCreator webRtcSenderCreator, IInteractionObject interactionObject) {
    // The three Observable parameters differ only in their type argument. If two of them were
    // swapped here, compilation would fail rather than the wrong stream being wired.
    return new LivebankScreenSharingComponent(clientScreenSharingEventStream, externalAppCommunicationApi, videoComponent, screenSharingCapturer, onScreenDebugEventStream, sharingService, clientWindowStateController, interactionClosingEventStream, interactionStateChangedEventStream, webRtcSenderCreator, interactionObject);
  }
}
