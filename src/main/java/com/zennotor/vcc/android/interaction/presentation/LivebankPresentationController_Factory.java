/*
 * Dependency-injection factory for LivebankPresentationController that stores four Providers:
 * presentation event stream, annotation presenter provider, media availability component and media
 * services controller. Each get() resolves all four at that moment and constructs a new controller
 * from them. The factory keeps no other state and never reuses a built controller.
 */
package com.zennotor.vcc.android.interaction.presentation;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;

public final class LivebankPresentationController_Factory implements Factory<LivebankPresentationController> {
  /**
   * Supplies the Observable of presentation events. It is obtained per get() call, not once at
   * factory construction.
   */
  private final Provider<Observable<PresentationEvent>> presentationEventStreamProvider;

  /**
   * The held object is a Provider of an IAnnotationPresenterProvider. get() injects the resolved
   * IAnnotationPresenterProvider, not an annotation presenter.
   */
  private final Provider<IAnnotationPresenterProvider> annotationPresenterProvider;

  private final Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider;

  private final Provider<VccMediaServicesController> vccMediaServicesControllerProvider;

  public LivebankPresentationController_Factory(
      Provider<Observable<PresentationEvent>> presentationEventStreamProvider,
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider,
      Provider<VccMediaServicesController> vccMediaServicesControllerProvider) {
    this.presentationEventStreamProvider = presentationEventStreamProvider;
    this.annotationPresenterProvider = annotationPresenterProvider;
    this.mediaAvailabilityComponentProvider = mediaAvailabilityComponentProvider;
    this.vccMediaServicesControllerProvider = vccMediaServicesControllerProvider;
  }

  public static LivebankPresentationController_Factory create(
      Provider<Observable<PresentationEvent>> presentationEventStreamProvider,
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider,
      Provider<VccMediaServicesController> vccMediaServicesControllerProvider) {
    // Convenience static constructor taking the same four providers in the same order.
    return new LivebankPresentationController_Factory(presentationEventStreamProvider, annotationPresenterProvider, mediaAvailabilityComponentProvider, vccMediaServicesControllerProvider);
  }

  @Override
  public LivebankPresentationController get() {
    // Argument order must match the controller constructor. The event stream is resolved first and
    // the media services controller last; changing the constructor signature requires changing
    // this call to match.
    return new LivebankPresentationController(presentationEventStreamProvider.get(), annotationPresenterProvider.get(), mediaAvailabilityComponentProvider.get(), vccMediaServicesControllerProvider.get());
  }
}
