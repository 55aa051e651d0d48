/*
 * Supplies the VideoSurfaceController that UiModule.provideRemoteVideoSurfaceController builds
 * from an OpenGlSurfaceRenderer and an IVideoPreviewSurfaceRenderer. The constructor and create
 * only keep the module and two providers, get() resolves both renderers at call time and hands
 * them to the module, and the static proxy does the same for renderers the caller already holds.
 */
package com.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.VideoSurfaceController;

import proxy.StringLookup;

public final class UiModule_ProvideRemoteVideoSurfaceControllerFactory implements Factory<VideoSurfaceController> {
  private final UiModule module;

  /**
   * Typed as the concrete OpenGlSurfaceRenderer, not an interface, and passed as the first module
   * argument.
   */
  private final Provider<OpenGlSurfaceRenderer> videoSurfaceRendererProvider;

  private final Provider<IVideoPreviewSurfaceRenderer> videoPreviewSurfaceRendererProvider;

  public UiModule_ProvideRemoteVideoSurfaceControllerFactory(UiModule module,
      Provider<OpenGlSurfaceRenderer> videoSurfaceRendererProvider,
      Provider<IVideoPreviewSurfaceRenderer> videoPreviewSurfaceRendererProvider) {
    this.module = module;
    this.videoSurfaceRendererProvider = videoSurfaceRendererProvider;
    this.videoPreviewSurfaceRendererProvider = videoPreviewSurfaceRendererProvider;
  }

  @Override
  public VideoSurfaceController get() {
    // The OpenGlSurfaceRenderer provider is asked first and the preview renderer second, on every
    // get() call, and the module's result is passed through Preconditions.checkNotNull with a
    // StringLookup message.
    return Preconditions.checkNotNull(module.provideRemoteVideoSurfaceController(videoSurfaceRendererProvider.get(), videoPreviewSurfaceRendererProvider.get()), StringLookup.get(18293));
  }

  public static UiModule_ProvideRemoteVideoSurfaceControllerFactory create(UiModule module,
      Provider<OpenGlSurfaceRenderer> videoSurfaceRendererProvider,
      Provider<IVideoPreviewSurfaceRenderer> videoPreviewSurfaceRendererProvider) {
    return new UiModule_ProvideRemoteVideoSurfaceControllerFactory(module, videoSurfaceRendererProvider, videoPreviewSurfaceRendererProvider);
  }

  public static VideoSurfaceController proxyProvideRemoteVideoSurfaceController(UiModule instance,
      OpenGlSurfaceRenderer videoSurfaceRenderer,
      IVideoPreviewSurfaceRenderer videoPreviewSurfaceRenderer) {
    // Mirrors get() for renderers that are already resolved, with its own StringLookup key.
    return Preconditions.checkNotNull(instance.provideRemoteVideoSurfaceController(videoSurfaceRenderer, videoPreviewSurfaceRenderer), StringLookup.get(18292));
  }
}
