/*
 * Fills the nine dependency fields of a DemoInteractionInitializationView from nine Provider
 * objects kept since construction. The constructor or create stores the providers. injectMembers
 * then calls get() on each one and hands the result to a matching static setter, which writes it
 * straight into the view's field. The static setters can also be called alone to set one field
 * without building an injector. Because the view's fields are assigned directly from this class,
 * they cannot be private.
 */
package com.zennotor.vcc.android.view.initializing;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IVideoAdProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.media.video.ICameraProvider;

public final class DemoInteractionInitializationView_MembersInjector
    implements MembersInjector<DemoInteractionInitializationView> {
  /**
   * Providers are stored, not resolved, so no dependency is fetched until injectMembers runs.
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
   * Keeps each provider exactly as passed, with no null check, so a null provider only shows up as
   * a NullPointerException when injectMembers calls its get().
   */
  public DemoInteractionInitializationView_MembersInjector(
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
   * Each call returns a new injector. Every parameter has a different Provider type, so passing
   * the arguments in the wrong order fails to compile rather than injecting the wrong value.
   */
  public static MembersInjector<DemoInteractionInitializationView> create(
      Provider<ITextResourcesProvider> textResourceProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<ICameraProvider> cameraProvider,
      Provider<IVideoAdProvider> videoAdProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider) {
    return new DemoInteractionInitializationView_MembersInjector(textResourceProvider, avatarProvider, cameraProvider, videoAdProvider, audioComponentProvider, styleProvider, popupRenderingComponentProvider, vp8ConfigurationProvider, exitActionsNavigatorProvider);
  }

  /**
   * Calls get() once per provider on every injection, in field order. If one get() throws, the
   * fields before it are already set and the later ones keep their old values. A null instance
   * fails with a NullPointerException, but only after the first provider's get() has already run,
   * because the argument is evaluated before the setter touches the instance.
   */
  @Override
  public void injectMembers(DemoInteractionInitializationView instance) {
    injectTextResourceProvider(instance, textResourceProvider.get());
    injectAvatarProvider(instance, avatarProvider.get());
    injectCameraProvider(instance, cameraProvider.get());
    injectVideoAdProvider(instance, videoAdProvider.get());
    injectAudioComponent(instance, audioComponentProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    injectVp8ConfigurationProvider(instance, vp8ConfigurationProvider.get());
    injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
  }

  /**
   * Each static setter assigns one field and does nothing else: the reference is stored as given,
   * a null argument clears the field, and a repeat call overwrites the earlier value.
   */
  public static void injectTextResourceProvider(
      DemoInteractionInitializationView instance, ITextResourcesProvider textResourceProvider) {
    instance.textResourceProvider = textResourceProvider;
  }

  public static void injectAvatarProvider(
      DemoInteractionInitializationView instance, AvatarProvider avatarProvider) {
    instance.avatarProvider = avatarProvider;
  }

  public static void injectCameraProvider(
      DemoInteractionInitializationView instance, ICameraProvider cameraProvider) {
    instance.cameraProvider = cameraProvider;
  }

  public static void injectVideoAdProvider(
      DemoInteractionInitializationView instance, IVideoAdProvider videoAdProvider) {
    instance.videoAdProvider = videoAdProvider;
  }

  public static void injectAudioComponent(
      DemoInteractionInitializationView instance, AudioComponent audioComponent) {
    instance.audioComponent = audioComponent;
  }

  public static void injectStyleProvider(
      DemoInteractionInitializationView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectPopupRenderingComponent(
      DemoInteractionInitializationView instance,
      PopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }

  public static void injectVp8ConfigurationProvider(
      DemoInteractionInitializationView instance,
      IVp8ConfigurationProvider vp8ConfigurationProvider) {
    instance.vp8ConfigurationProvider = vp8ConfigurationProvider;
  }

  /**
   * The last setter in injectMembers order, so it runs only after all eight earlier get() calls
   * succeed.
   */
  public static void injectExitActionsNavigator(
      DemoInteractionInitializationView instance, ExitActionsNavigator exitActionsNavigator) {
    instance.exitActionsNavigator = exitActionsNavigator;
  }
}
