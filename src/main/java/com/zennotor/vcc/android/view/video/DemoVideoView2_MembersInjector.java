/*
 * Fills seven fields of a DemoVideoView2 from providers stored at construction. injectMembers
 * first sets presenter through BaseVideoView_MembersInjector.injectPresenter. It then resolves the
 * remaining six providers in declaration order and assigns each result directly to a field through
 * this class's own static inject methods. Nothing is resolved until injectMembers runs, and each
 * call resolves every provider again.
 */
package com.zennotor.vcc.android.view.video;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.video.presenter.VideoPresenter;
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class DemoVideoView2_MembersInjector implements MembersInjector<DemoVideoView2> {
  private final Provider<VideoPresenter> presenterProvider;

  private final Provider<WebRtcController> webRtcControllerProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<AvatarProvider> avatarProvider;

  private final Provider<IStyleProvider> styleProvider;

  /**
   * The screeSharingComponent name is shared by this field, its setter and the target field of
   * DemoVideoView2, so renaming one means renaming all of them.
   */
  private final Provider<ScreenSharingComponent> screeSharingComponentProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  /**
   * Only stores the providers; a null one is not rejected here and fails with a
   * NullPointerException at its get() in injectMembers.
   */
  public DemoVideoView2_MembersInjector(Provider<VideoPresenter> presenterProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<AvatarProvider> avatarProvider, Provider<IStyleProvider> styleProvider,
      Provider<ScreenSharingComponent> screeSharingComponentProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.presenterProvider = presenterProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.avatarProvider = avatarProvider;
    this.styleProvider = styleProvider;
    this.screeSharingComponentProvider = screeSharingComponentProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<DemoVideoView2> create(
      Provider<VideoPresenter> presenterProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<AvatarProvider> avatarProvider, Provider<IStyleProvider> styleProvider,
      Provider<ScreenSharingComponent> screeSharingComponentProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    return new DemoVideoView2_MembersInjector(presenterProvider, webRtcControllerProvider, textResourcesProvider, avatarProvider, styleProvider, screeSharingComponentProvider, clientApplicationConfigurationProvider);
  }

  /**
   * If any get() throws, fields assigned by earlier lines stay set and the rest are left as they
   * were, so the view can end up partly injected.
   */
  @Override
  public void injectMembers(DemoVideoView2 instance) {
    // The presenter is set by the base class injector instead of a method here, so any change to
    // presenter injection belongs in BaseVideoView_MembersInjector.
    BaseVideoView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectWebRtcController(instance, webRtcControllerProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectAvatarProvider(instance, avatarProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectScreeSharingComponent(instance, screeSharingComponentProvider.get());
    injectClientApplicationConfigurationProvider(instance, clientApplicationConfigurationProvider.get());
  }

  /**
   * Each of the six static setters does a plain field assignment with no check, so it also stores
   * null and can be called directly to set a field without a provider.
   */
  public static void injectWebRtcController(DemoVideoView2 instance,
      WebRtcController webRtcController) {
    instance.webRtcController = webRtcController;
  }

  public static void injectTextResourcesProvider(DemoVideoView2 instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectAvatarProvider(DemoVideoView2 instance,
      AvatarProvider avatarProvider) {
    instance.avatarProvider = avatarProvider;
  }

  public static void injectStyleProvider(DemoVideoView2 instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectScreeSharingComponent(DemoVideoView2 instance,
      ScreenSharingComponent screeSharingComponent) {
    instance.screeSharingComponent = screeSharingComponent;
  }

  public static void injectClientApplicationConfigurationProvider(DemoVideoView2 instance,
      IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
    instance.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }
}
