/*
 * Assembles the IAudioStreamer made by BaseCoreModule.provideAudioStreamer$libcore_demoProdRelease
 * from nine collaborators, among them a Context, a ThreadFactory, a WebRTC controller and a
 * PermissionsComponent. The module and nine providers are fixed when the factory is built. Each
 * get() asks all nine providers once, in the order of the module method's parameters, and forwards
 * the values. Nothing is stored between calls, so how many streamers exist depends on the module
 * method and the providers, not on this class. The static proxy accepts resolved values for
 * callers that have them, and both paths fail on a null streamer.
 */
package com.zennotor.util.di.module;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;

import java.util.concurrent.ThreadFactory;

import strings.StringLookup;

public final class BaseCoreModule_ProvideAudioStreamer$libcore_demoProdReleaseFactory implements Factory<IAudioStreamer> {
  private final BaseCoreModule module;

  /**
   * Like every provider field here, it is resolved lazily, once for each get(); the Context is
   * never held by the factory itself.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  private final Provider<ThreadFactory> threadFactoryProvider;

  private final Provider<IAudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider;

  private final Provider<IAudioStreamControlFactory> audioStreamControlFactoryProvider;

  private final Provider<DataContractSerializer> dataContractSerializerProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<WebRtcController> webRtcControllerProvider;

  private final Provider<PermissionsComponent> permissionsComponentProvider;

  /**
   * Assigns the ten arguments to their fields without validating them; a null provider only
   * surfaces as an exception in get().
   */
  public BaseCoreModule_ProvideAudioStreamer$libcore_demoProdReleaseFactory(BaseCoreModule module,
      Provider<Context> contextProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<IAudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider,
      Provider<IAudioStreamControlFactory> audioStreamControlFactoryProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<PermissionsComponent> permissionsComponentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.threadFactoryProvider = threadFactoryProvider;
    this.audioEncodingSettingsFactoryProvider = audioEncodingSettingsFactoryProvider;
    this.audioStreamControlFactoryProvider = audioStreamControlFactoryProvider;
    this.dataContractSerializerProvider = dataContractSerializerProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.permissionsComponentProvider = permissionsComponentProvider;
  }

  public static BaseCoreModule_ProvideAudioStreamer$libcore_demoProdReleaseFactory create(BaseCoreModule module,
      Provider<Context> contextProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<IAudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider,
      Provider<IAudioStreamControlFactory> audioStreamControlFactoryProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<PermissionsComponent> permissionsComponentProvider) {
    // Equivalent to the constructor; argument order must match the constructor exactly, because
    // several parameters differ only in their generic type.
    return new BaseCoreModule_ProvideAudioStreamer$libcore_demoProdReleaseFactory(module, contextProvider, mediaChannelsAggregatorProvider, threadFactoryProvider, audioEncodingSettingsFactoryProvider, audioStreamControlFactoryProvider, dataContractSerializerProvider, interactionObjectProvider, webRtcControllerProvider, permissionsComponentProvider);
  }

  public static IAudioStreamer proxyProvideAudioStreamer$libcore_demoProdRelease(BaseCoreModule instance,
      Context context, MediaChannelsAggregator mediaChannelsAggregator,
      ThreadFactory threadFactory, IAudioEncodingSettingsFactory audioEncodingSettingsFactory,
      IAudioStreamControlFactory audioStreamControlFactory,
      DataContractSerializer dataContractSerializer, IInteractionObject interactionObject,
      WebRtcController webRtcController, PermissionsComponent permissionsComponent) {
    // Forwards the nine given objects without consulting any provider; if the module returns null,
    // the check fails with the message from lookup key 20313.
    return Preconditions.checkNotNull(instance.provideAudioStreamer$libcore_demoProdRelease(context, mediaChannelsAggregator, threadFactory, audioEncodingSettingsFactory, audioStreamControlFactory, dataContractSerializer, interactionObject, webRtcController, permissionsComponent), StringLookup.lookup(20313));
  }

  @Override
  public IAudioStreamer get() {
    // Arguments are evaluated left to right, so the Context provider runs first and the
    // PermissionsComponent provider last. A failure in any provider aborts the call before the
    // module method runs, and a null streamer fails with the message from lookup key 20314.
    return Preconditions.checkNotNull(module.provideAudioStreamer$libcore_demoProdRelease(contextProvider.get(), mediaChannelsAggregatorProvider.get(), threadFactoryProvider.get(), audioEncodingSettingsFactoryProvider.get(), audioStreamControlFactoryProvider.get(), dataContractSerializerProvider.get(), interactionObjectProvider.get(), webRtcControllerProvider.get(), permissionsComponentProvider.get()), StringLookup.lookup(20314));
  }
}
