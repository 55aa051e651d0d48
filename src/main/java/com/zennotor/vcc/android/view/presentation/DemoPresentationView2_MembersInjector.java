/*
 * Fills nine fields of a DemoPresentationView2. Seven of them are inherited base fields, written
 * through BasePresentationView_MembersInjector's public static setters in the same order that
 * class uses. The other two, text resources and style provider, are written through this class's
 * own setters. The nine Providers are fixed at construction, and each injectMembers call fetches
 * one value from each. Adding a field to the base injector does not reach this class
 * automatically: a new Provider, constructor parameter and call must be added here as well.
 */
package com.zennotor.vcc.android.view.presentation;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;

public final class DemoPresentationView2_MembersInjector implements MembersInjector<DemoPresentationView2> {
  /**
   * The first seven Provider fields mirror BasePresentationView_MembersInjector one for one. The
   * last two exist only for this subtype.
   */
  private final Provider<PresentationPresenter> presenterProvider;

  private final Provider<IScreenSharingPlayer> screenSharingPlayerProvider;

  private final Provider<IScreenImageRenderer> screenRendererProvider;

  private final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  private final Provider<IAnnotationPresenterProvider> annotationPresenterProvider;

  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  private final Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<IStyleProvider> styleProvider;

  /**
   * The first seven parameters keep the base injector's order, and the two subtype Providers are
   * appended at the end.
   */
  public DemoPresentationView2_MembersInjector(Provider<PresentationPresenter> presenterProvider,
      Provider<IScreenSharingPlayer> screenSharingPlayerProvider,
      Provider<IScreenImageRenderer> screenRendererProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider) {
    this.presenterProvider = presenterProvider;
    this.screenSharingPlayerProvider = screenSharingPlayerProvider;
    this.screenRendererProvider = screenRendererProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.annotationPresenterProvider = annotationPresenterProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.presentationArrowTranslatorProvider = presentationArrowTranslatorProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoPresentationView2> create(
      Provider<PresentationPresenter> presenterProvider,
      Provider<IScreenSharingPlayer> screenSharingPlayerProvider,
      Provider<IScreenImageRenderer> screenRendererProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider) {
    return new DemoPresentationView2_MembersInjector(presenterProvider, screenSharingPlayerProvider, screenRendererProvider, mediaChannelsAggregatorProvider, annotationPresenterProvider, applicationConfigurationProvider, presentationArrowTranslatorProvider, textResourcesProvider, styleProvider);
  }

  @Override
  public void injectMembers(DemoPresentationView2 instance) {
    // A DemoPresentationView2 is passed where BasePresentationView is expected, so it must be a
    // subtype. The base setters write the inherited fields, and this class does not duplicate
    // them.
    BasePresentationView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BasePresentationView_MembersInjector.injectScreenSharingPlayer(instance, screenSharingPlayerProvider.get());
    BasePresentationView_MembersInjector.injectScreenRenderer(instance, screenRendererProvider.get());
    BasePresentationView_MembersInjector.injectMediaChannelsAggregator(instance, mediaChannelsAggregatorProvider.get());
    BasePresentationView_MembersInjector.injectAnnotationPresenterProvider(instance, annotationPresenterProvider.get());
    BasePresentationView_MembersInjector.injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
    BasePresentationView_MembersInjector.injectPresentationArrowTranslator(instance, presentationArrowTranslatorProvider.get());
    // Subtype-only fields are set after all base fields. A failure in either of these two get()
    // calls leaves the base fields already assigned.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
  }

  /**
   * Assigns directly to the view's field. Like the base setters, it performs no null check and may
   * be called on its own.
   */
  public static void injectTextResourcesProvider(DemoPresentationView2 instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  /**
   * Replaces any style provider already held by the view with the one passed in.
   */
  public static void injectStyleProvider(DemoPresentationView2 instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
