/*
 * Builds the guest-side IVideoPlayer by passing seven resolved dependencies to the module's
 * provideVideoAgentGuestPlayer method, among them a thread factory, an Observable of screen
 * orientation events, a media service and a WebRtcController. Providers are stored at construction
 * and asked for values only inside get, in the module method's parameter order. Each get call
 * therefore builds from fresh lookups, with no caching here. The static proxy does the same
 * construction from values the caller already holds. Either path rejects a null player.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

import java.util.concurrent.ThreadFactory;

import strings.StringLookup;

/**
 * Produces the same IVideoPlayer type as the host-player factory but calls the guest method of the
 * module.
 */
public final class BaseCoreModule_ProvideVideoAgentGuestPlayerFactory implements Factory<IVideoPlayer> {
   private final BaseCoreModule module;
   private final Provider<IVccStatisticsAggregator> statisticsAggregatorProvider;
   private final Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider;
   private final Provider<ThreadFactory> threadFactoryProvider;
   /**
    * Holds a provider of the stream, not the stream itself; the module receives whatever
    * Observable this provider returns on each get.
    */
   private final Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider;
   /**
    * Named for a proxy, but passed straight through as the module's mediaService parameter.
    */
   private final Provider<IMediaService> mediaServiceProxyProvider;
   private final Provider<IInteractionObject> interactionObjectProvider;
   private final Provider<WebRtcController> webRtcControllerProvider;

   /**
    * Only assigns fields; no provider is called and no argument is checked for null here.
    */
   public BaseCoreModule_ProvideVideoAgentGuestPlayerFactory(BaseCoreModule module, Provider<IVccStatisticsAggregator> statisticsAggregatorProvider, Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider, Provider<ThreadFactory> threadFactoryProvider, Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider, Provider<IMediaService> mediaServiceProxyProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<WebRtcController> webRtcControllerProvider) {
      this.module = module;
      this.statisticsAggregatorProvider = statisticsAggregatorProvider;
      this.videoSynchronizationLogicProvider = videoSynchronizationLogicProvider;
      this.threadFactoryProvider = threadFactoryProvider;
      this.screenOrientationChangedEventStreamProvider = screenOrientationChangedEventStreamProvider;
      this.mediaServiceProxyProvider = mediaServiceProxyProvider;
      this.interactionObjectProvider = interactionObjectProvider;
      this.webRtcControllerProvider = webRtcControllerProvider;
   }

   public static BaseCoreModule_ProvideVideoAgentGuestPlayerFactory create(BaseCoreModule module, Provider<IVccStatisticsAggregator> statisticsAggregatorProvider, Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider, Provider<ThreadFactory> threadFactoryProvider, Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider, Provider<IMediaService> mediaServiceProxyProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<WebRtcController> webRtcControllerProvider) {
      return new BaseCoreModule_ProvideVideoAgentGuestPlayerFactory(module, statisticsAggregatorProvider, videoSynchronizationLogicProvider, threadFactoryProvider, screenOrientationChangedEventStreamProvider, mediaServiceProxyProvider, interactionObjectProvider, webRtcControllerProvider);
   }

   /**
    * Lets other code build the player without going through providers; the result is checked
    * against null with lookup index 34550.
    */
   public static IVideoPlayer proxyProvideVideoAgentGuestPlayer(BaseCoreModule instance, IVccStatisticsAggregator statisticsAggregator, IVideoSynchronizationLogic videoSynchronizationLogic, ThreadFactory threadFactory, Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventStream, IMediaService mediaService, IInteractionObject interactionObject, WebRtcController webRtcController) {
      return Preconditions.checkNotNull(instance.provideVideoAgentGuestPlayer(statisticsAggregator, videoSynchronizationLogic, threadFactory, screenOrientationChangedEventStream, mediaService, interactionObject, webRtcController), StringLookup.lookup(34550));
   }

   @Override
   public IVideoPlayer get() {
      // Provider values are fetched left to right. For example, if the thread factory provider
      // fails, the orientation stream, media service, interaction object and WebRTC controller are
      // never requested and the module never runs.
      return Preconditions.checkNotNull(this.module.provideVideoAgentGuestPlayer(this.statisticsAggregatorProvider.get(), this.videoSynchronizationLogicProvider.get(), this.threadFactoryProvider.get(), this.screenOrientationChangedEventStreamProvider.get(), this.mediaServiceProxyProvider.get(), this.interactionObjectProvider.get(), this.webRtcControllerProvider.get()), StringLookup.lookup(34551));
   }
}
