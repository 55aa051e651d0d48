/*
 * Fills the injectable fields of a DemoTransferView from nine Provider objects handed in at
 * construction. create and the constructor only store the providers, and nothing is resolved until
 * injectMembers runs. That method calls get() on each provider once, in declaration order, and
 * passes the result to a static inject method of
 * DemoInteractionInitializationView_MembersInjector. So all nine fields are set through that
 * class's helpers, and this class declares no inject methods of its own.
 */
package com.zennotor.vcc.android.view.transfer;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView_MembersInjector;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IVideoAdProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.media.video.ICameraProvider;

public final class DemoTransferView_MembersInjector implements MembersInjector<DemoTransferView> {
  /**
   * Each field holds a provider rather than a value, so get() runs again on every injectMembers
   * call; whether that yields a new or a shared object is up to the provider.
   */
  private final Provider<ITextResourcesProvider> textResourceProvider;

  private final Provider<AvatarProvider> avatarProvider;

  private final Provider<ICameraProvider> cameraProvider;

  private final Provider<IVideoAdProvider> videoAdProvider;

  private final Provider<AudioComponent> audioComponentProvider;

  private final Provider<IStyleProvider> styleProvider;

  private final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  private final Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider;

  private final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  /**
   * Stores the nine providers without checking them; a null provider only shows up as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public DemoTransferView_MembersInjector(
      Provider<ITextResourcesProvider> textResourceProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<ICameraProvider> cameraProvider,
      Provider<IVideoAdProvider> videoAdProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider) {
    this.textResourceProvider = textResourceProvider;
    this.avatarProvider = avatarProvider;
    this.cameraProvider = cameraProvider;
    this.videoAdProvider = videoAdProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.styleProvider = styleProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
    this.vp8ConfigurationProvider = vp8ConfigurationProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order; each
   * parameter has a distinct Provider type, so a swapped argument fails to compile.
   */
  public static MembersInjector<DemoTransferView> create(
      Provider<ITextResourcesProvider> textResourceProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<ICameraProvider> cameraProvider,
      Provider<IVideoAdProvider> videoAdProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider) {
    return new DemoTransferView_MembersInjector(textResourceProvider, avatarProvider, cameraProvider, videoAdProvider, audioComponentProvider, styleProvider, popupRenderingComponentProvider, vp8ConfigurationProvider, exitActionsNavigatorProvider);
  }

  /**
   * Order matters when something fails: if a get() throws, fields set by earlier lines stay set
   * and later ones keep their previous values, so the instance can be left partly injected.
   */
  @Override
  public void injectMembers(DemoTransferView instance) {
    // Because these calls delegate to DemoInteractionInitializationView_MembersInjector, a change
    // to how that class assigns these fields also changes how DemoTransferView is injected.
    DemoInteractionInitializationView_MembersInjector.injectTextResourceProvider(instance, textResourceProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectAvatarProvider(instance, avatarProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectCameraProvider(instance, cameraProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectVideoAdProvider(instance, videoAdProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectAudioComponent(instance, audioComponentProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectVp8ConfigurationProvider(instance, vp8ConfigurationProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
  }
}
