/*
 * Builds an IVideoStreamer by pulling one value from each of fifteen injected providers and
 * passing them, in a fixed order, to the module's provideVideoStreamer$libcore_demoProdRelease
 * method. The module and all providers are captured once, through the constructor or the static
 * create method. Each get() call re-reads every provider and calls the module method again, so
 * whether callers share one streamer is decided by the module and the providers, not by this
 * class. A null result from the module is rejected with a message taken from StringLookup.
 */
package com.zennotor.util.di.module;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.video.ICameraProvider;
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

import java.util.concurrent.ThreadFactory;

import strings.StringLookup;

/**
 * Keeps no cached instance, so every get() returns whatever the module method produces for the
 * current provider values.
 */
public final class BaseCoreModule_ProvideVideoStreamer$libcore_demoProdReleaseFactory implements Factory<IVideoStreamer> {
  /**
   * The module's provide method does the actual construction; this class only gathers its
   * arguments and checks its result.
   */
  private final BaseCoreModule module;

  /**
   * Supplies the Android Context passed as the first argument; like every provider field here, it
   * is read on each get() call rather than once at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  private final Provider<IVideoStreamingConfig> videoStreamingConfigProvider;

  private final Provider<DataContractSerializer> dataContractSerializerProvider;

  private final Provider<IVccStatisticsAggregator> statisticsAggregatorProvider;

  private final Provider<ICameraProvider> cameraProvider;

  private final Provider<IVideoPreviewRenderer> videoPreviewRendererProvider;

  private final Provider<ThreadFactory> threadFactoryProvider;

  /**
   * Supplies an RxJava Observable of camera-change events; the factory passes the stream object
   * through as is and subscribes to nothing itself.
   */
  private final Provider<Observable<CameraChangedEvent>> cameraChangedEventStreamProvider;

  /**
   * Supplies the screen-orientation event stream, which goes to the module right after the camera
   * stream, matching the parameter order of provideVideoStreamer$libcore_demoProdRelease.
   */
  private final Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider;

  private final Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<WebRtcController> webRtcControllerProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private final Provider<PermissionsComponent> permissionsComponentProvider;

  /**
   * Stores the module and the fifteen providers without calling any of them, so building the
   * factory creates no streamer and triggers no provider work; nothing is null-checked here, so a
   * null module or provider only surfaces when get() first dereferences it.
   */
  public BaseCoreModule_ProvideVideoStreamer$libcore_demoProdReleaseFactory(BaseCoreModule module, Provider<Context> contextProvider, Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider, Provider<IVideoStreamingConfig> videoStreamingConfigProvider, Provider<DataContractSerializer> dataContractSerializerProvider, Provider<IVccStatisticsAggregator> statisticsAggregatorProvider, Provider<ICameraProvider> cameraProvider, Provider<IVideoPreviewRenderer> videoPreviewRendererProvider, Provider<ThreadFactory> threadFactoryProvider, Provider<Observable<CameraChangedEvent>> cameraChangedEventStreamProvider, Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider, Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<WebRtcController> webRtcControllerProvider, Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<PermissionsComponent> permissionsComponentProvider) {
    // Every field is final, so this wiring cannot change after construction; different providers
    // need a new factory instance.
    this.module = module;
    this.contextProvider = contextProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.videoStreamingConfigProvider = videoStreamingConfigProvider;
    this.dataContractSerializerProvider = dataContractSerializerProvider;
    this.statisticsAggregatorProvider = statisticsAggregatorProvider;
    this.cameraProvider = cameraProvider;
    this.videoPreviewRendererProvider = videoPreviewRendererProvider;
    this.threadFactoryProvider = threadFactoryProvider;
    this.cameraChangedEventStreamProvider = cameraChangedEventStreamProvider;
    this.screenOrientationChangedEventStreamProvider = screenOrientationChangedEventStreamProvider;
    this.vp8ConfigurationProvider = vp8ConfigurationProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.permissionsComponentProvider = permissionsComponentProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in declaration order,
   * contextProvider first and permissionsComponentProvider last; if one throws, the later ones are
   * not queried and the module method is not called. The result then passes through
   * Preconditions.checkNotNull with a message from StringLookup, so a null streamer fails here
   * instead of later where it is injected.
   */
  @Override 
  public IVideoStreamer get() {  return Preconditions.checkNotNull(
          module.provideVideoStreamer$libcore_demoProdRelease(contextProvider.get(), mediaChannelsAggregatorProvider.get(), videoStreamingConfigProvider.get(), dataContractSerializerProvider.get(), statisticsAggregatorProvider.get(), cameraProvider.get(), videoPreviewRendererProvider.get(), threadFactoryProvider.get(), cameraChangedEventStreamProvider.get(), screenOrientationChangedEventStreamProvider.get(), vp8ConfigurationProvider.get(), interactionObjectProvider.get(), webRtcControllerProvider.get(), clientApplicationConfigurationProvider.get(), permissionsComponentProvider.get())
, StringLookup.get(1528));
   }

  /**
   * Forwards to the constructor with the same arguments in the same order and no extra checks; the
   * proxy method below skips providers, takes the fifteen values directly and applies the same
   * null check with a different StringLookup index.
   */
  public static BaseCoreModule_ProvideVideoStreamer$libcore_demoProdReleaseFactory create(BaseCoreModule module, Provider<Context> contextProvider, Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider, Provider<IVideoStreamingConfig> videoStreamingConfigProvider, Provider<DataContractSerializer> dataContractSerializerProvider, Provider<IVccStatisticsAggregator> statisticsAggregatorProvider, Provider<ICameraProvider> cameraProvider, Provider<IVideoPreviewRenderer> videoPreviewRendererProvider, Provider<ThreadFactory> threadFactoryProvider, Provider<Observable<CameraChangedEvent>> cameraChangedEventStreamProvider, Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider, Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<WebRtcController> webRtcControllerProvider, Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<PermissionsComponent> permissionsComponentProvider) {  
    return new BaseCoreModule_ProvideVideoStreamer$libcore_demoProdReleaseFactory(module, contextProvider, mediaChannelsAggregatorProvider, videoStreamingConfigProvider, dataContractSerializerProvider, statisticsAggregatorProvider, cameraProvider, videoPreviewRendererProvider, threadFactoryProvider, cameraChangedEventStreamProvider, screenOrientationChangedEventStreamProvider, vp8ConfigurationProvider, interactionObjectProvider, webRtcControllerProvider, clientApplicationConfigurationProvider, permissionsComponentProvider);
  }

  /** 
   * Proxies {@link BaseCoreModule#provideVideoStreamer$libcore_demoProdRelease(Context, MediaChannelsAggregator, IVideoStreamingConfig, DataContractSerializer, IVccStatisticsAggregator, ICameraProvider, IVideoPreviewRenderer, ThreadFactory, Observable, Observable, IVp8ConfigurationProvider, IInteractionObject, WebRtcController, IClientApplicationConfigurationProvider, PermissionsComponent)}. 
   */
  public static IVideoStreamer proxyProvideVideoStreamer$libcore_demoProdRelease(BaseCoreModule instance, Context context, MediaChannelsAggregator mediaChannelsAggregator, IVideoStreamingConfig videoStreamingConfig, DataContractSerializer dataContractSerializer, IVccStatisticsAggregator statisticsAggregator, ICameraProvider cameraProvider, IVideoPreviewRenderer videoPreviewRenderer, ThreadFactory threadFactory, Observable<CameraChangedEvent> cameraChangedEventStream, Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventStream, IVp8ConfigurationProvider vp8ConfigurationProvider, IInteractionObject interactionObject, WebRtcController webRtcController, IClientApplicationConfigurationProvider clientApplicationConfiguration, PermissionsComponent permissionsComponent) {  return Preconditions.checkNotNull(instance.provideVideoStreamer$libcore_demoProdRelease(context, mediaChannelsAggregator, videoStreamingConfig, dataContractSerializer, statisticsAggregator, cameraProvider, videoPreviewRenderer, threadFactory, cameraChangedEventStream, screenOrientationChangedEventStream, vp8ConfigurationProvider, interactionObject, webRtcController, clientApplicationConfiguration, permissionsComponent), StringLookup.get(1527));
      
   }
}
