/*
 * Fills seven collaborator fields of a BasePresentationView: the presenter, screen-sharing player,
 * screen renderer, media-channels aggregator, annotation presenter provider, application
 * configuration and arrow translator. Providers captured by create or the constructor supply the
 * values, and each injectMembers call takes one value from each Provider in declaration order. The
 * public static setters matter beyond this class: DemoPresentationView2_MembersInjector calls all
 * seven to fill the same fields on its subtype instance. Changing a setter's name or parameters
 * therefore breaks that class too.
 */
package com.zennotor.vcc.android.view.presentation;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;

public final class BasePresentationView_MembersInjector implements MembersInjector<BasePresentationView> {
  /**
   * Each field holds a Provider, not a value. A fresh get() happens on every injectMembers call,
   * so one injector can serve many views.
   */
  private final Provider<PresentationPresenter> presenterProvider;

  private final Provider<IScreenSharingPlayer> screenSharingPlayerProvider;

  private final Provider<IScreenImageRenderer> screenRendererProvider;

  private final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  private final Provider<IAnnotationPresenterProvider> annotationPresenterProvider;

  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  private final Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider;

  /**
   * Parameter order matches create. Swapping two Providers of different types would fail to
   * compile, but the seven assignments below must still line up by name.
   */
  public BasePresentationView_MembersInjector(Provider<PresentationPresenter> presenterProvider,
      Provider<IScreenSharingPlayer> screenSharingPlayerProvider,
      Provider<IScreenImageRenderer> screenRendererProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider) {
    this.presenterProvider = presenterProvider;
    this.screenSharingPlayerProvider = screenSharingPlayerProvider;
    this.screenRendererProvider = screenRendererProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.annotationPresenterProvider = annotationPresenterProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.presentationArrowTranslatorProvider = presentationArrowTranslatorProvider;
  }

  /**
   * Returns a new injector on every call. Nothing here caches injectors, so two calls yield
   * independent objects over the same Providers.
   */
  public static MembersInjector<BasePresentationView> create(
      Provider<PresentationPresenter> presenterProvider,
      Provider<IScreenSharingPlayer> screenSharingPlayerProvider,
      Provider<IScreenImageRenderer> screenRendererProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider) {
    return new BasePresentationView_MembersInjector(presenterProvider, screenSharingPlayerProvider, screenRendererProvider, mediaChannelsAggregatorProvider, annotationPresenterProvider, applicationConfigurationProvider, presentationArrowTranslatorProvider);
  }

  @Override
  public void injectMembers(BasePresentationView instance) {
    // Order of assignment is presenter first, arrow translator last. If a Provider throws part
    // way, only the fields before it are set, and the view is left partly filled.
    injectPresenter(instance, presenterProvider.get());
    injectScreenSharingPlayer(instance, screenSharingPlayerProvider.get());
    injectScreenRenderer(instance, screenRendererProvider.get());
    injectMediaChannelsAggregator(instance, mediaChannelsAggregatorProvider.get());
    injectAnnotationPresenterProvider(instance, annotationPresenterProvider.get());
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
    injectPresentationArrowTranslator(instance, presentationArrowTranslatorProvider.get());
  }

  /**
   * Takes the base type, so it also accepts DemoPresentationView2. That is why the subclass
   * injector reuses it instead of defining its own presenter setter.
   */
  public static void injectPresenter(BasePresentationView instance,
      PresentationPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Overwrites any player already present. The earlier one is dropped without being stopped or
   * released here.
   */
  public static void injectScreenSharingPlayer(BasePresentationView instance,
      IScreenSharingPlayer screenSharingPlayer) {
    instance.screenSharingPlayer = screenSharingPlayer;
  }

  public static void injectScreenRenderer(BasePresentationView instance,
      IScreenImageRenderer screenRenderer) {
    // Writes the renderer field directly, which requires it to be visible within this package.
    instance.screenRenderer = screenRenderer;
  }

  public static void injectMediaChannelsAggregator(BasePresentationView instance,
      MediaChannelsAggregator mediaChannelsAggregator) {
    // Stores whatever the Provider or caller passes, null included.
    instance.mediaChannelsAggregator = mediaChannelsAggregator;
  }

  public static void injectAnnotationPresenterProvider(BasePresentationView instance,
      IAnnotationPresenterProvider annotationPresenterProvider) {
    // Stores the annotation presenter provider object itself. This setter never calls anything on
    // it.
    instance.annotationPresenterProvider = annotationPresenterProvider;
  }

  public static void injectApplicationConfigurationProvider(BasePresentationView instance,
      IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    // Uses the same IClientApplicationConfigurationProvider type as the OLP view's configuration
    // field, but assigns it to this view's own field.
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  public static void injectPresentationArrowTranslator(BasePresentationView instance,
      PresentationArrowTranslator presentationArrowTranslator) {
    // This is the last field assigned by injectMembers, and it is also the seventh base setter
    // called by DemoPresentationView2_MembersInjector.
    instance.presentationArrowTranslator = presentationArrowTranslator;
  }
}
