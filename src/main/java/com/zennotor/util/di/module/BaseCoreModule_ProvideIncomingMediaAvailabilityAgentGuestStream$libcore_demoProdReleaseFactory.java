/*
 * Creates the Observable of MediaAvailabilityEvent that BaseCoreModule's agent-guest stream method
 * derives from a VccMediaServicesController. get resolves the controller through its provider,
 * passes it to the module and checks that the Observable is not null. The static proxy takes the
 * controller directly. Apart from the module method it calls and its lookup keys, the class
 * matches its host-stream counterpart.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent;

import strings.StringLookup;

public final class BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseFactory implements Factory<Observable<MediaAvailabilityEvent>> {
  private final BaseCoreModule module;

  /**
   * Resolved on every get, so each Observable is requested from the module with the controller
   * this provider supplies at that time.
   */
  private final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseFactory(
      BaseCoreModule module,
      Provider<VccMediaServicesController> mediaServicesControllerProvider) {
    this.module = module;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
  }

  @Override
  public Observable<MediaAvailabilityEvent> get() {
    // A null Observable from the module is rejected here instead of being handed to subscribers.
    return Preconditions.checkNotNull(module.provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdRelease(mediaServicesControllerProvider.get()), StringLookup.lookup(32648));
  }

  public static BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseFactory create(
      BaseCoreModule module,
      Provider<VccMediaServicesController> mediaServicesControllerProvider) {
    return new BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseFactory(module, mediaServicesControllerProvider);
  }

  public static Observable<MediaAvailabilityEvent> proxyProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdRelease(
      BaseCoreModule instance, VccMediaServicesController mediaServicesController) {
    return Preconditions.checkNotNull(instance.provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdRelease(mediaServicesController), StringLookup.lookup(32647));
  }
}
