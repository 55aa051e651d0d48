/*
 * Fills the dependency fields of a DemoAudioView2 from six providers held since construction.
 * injectMembers first sets the inherited presenter through
 * BaseAudioView_MembersInjector.injectPresenter, then the five fields declared for this view, each
 * through its own static setter. Each provider is asked once per injectMembers call, in a fixed
 * order. The fields are assigned directly, so they must stay visible to this package.
 */
package com.zennotor.vcc.android.view.audio;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class DemoAudioView2_MembersInjector implements MembersInjector<DemoAudioView2> {
  private final Provider<AudioPresenter> presenterProvider;

  private final Provider<WebRtcController> webRtcControllerProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<AvatarProvider> avatarProvider;

  private final Provider<IStyleProvider> styleProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  /**
   * Stores the providers without checking them; a null one only fails when injectMembers reaches
   * it.
   */
  public DemoAudioView2_MembersInjector(Provider<AudioPresenter> presenterProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<AvatarProvider> avatarProvider, Provider<IStyleProvider> styleProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.presenterProvider = presenterProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.avatarProvider = avatarProvider;
    this.styleProvider = styleProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  /**
   * Static factory that returns a new injector and takes the providers in the same order as the
   * constructor.
   */
  public static MembersInjector<DemoAudioView2> create(Provider<AudioPresenter> presenterProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<AvatarProvider> avatarProvider, Provider<IStyleProvider> styleProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    return new DemoAudioView2_MembersInjector(presenterProvider, webRtcControllerProvider, textResourcesProvider, avatarProvider, styleProvider, clientApplicationConfigurationProvider);
  }

  /**
   * Each static setter writes a single field and fetches nothing, so a caller that already holds a
   * value, or a subclass injector, can assign it without a provider.
   */
  public static void injectAvatarProvider(DemoAudioView2 instance, AvatarProvider avatarProvider) {
    instance.avatarProvider = avatarProvider;
  }

  public static void injectClientApplicationConfigurationProvider(DemoAudioView2 instance,
      IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
    instance.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  public static void injectStyleProvider(DemoAudioView2 instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(DemoAudioView2 instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectWebRtcController(DemoAudioView2 instance,
      WebRtcController webRtcController) {
    instance.webRtcController = webRtcController;
  }

  /**
   * Order matters on failure: if a get() throws, the fields set before it keep their values and
   * the rest stay unset. The presenter step uses the base class setter because that field belongs
   * to BaseAudioView. The call compiles only because DemoAudioView2 is a BaseAudioView. A second
   * call asks all six providers again and overwrites every field.
   */
  public void injectMembers(DemoAudioView2 instance) {
    BaseAudioView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectWebRtcController(instance, webRtcControllerProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectAvatarProvider(instance, avatarProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectClientApplicationConfigurationProvider(instance, clientApplicationConfigurationProvider.get());
  }
}
