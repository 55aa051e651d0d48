/*
 * Creates the Observable of MediaAvailabilityEvent returned by BaseCoreModule's agent-host stream
 * method for a given VccMediaServicesController. get obtains the controller from its provider,
 * calls the module with it and checks that the stream is not null. The static proxy receives the
 * controller as an argument. The host and guest streams each come from their own factory and their
 * own module method.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent;

import strings.StringLookup;

public final class BaseCoreModule_ProvideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseFactory implements Factory<Observable<MediaAvailabilityEvent>> {
  private final BaseCoreModule module;

  /**
   * Nothing is cached: every get reads this provider again and asks the module again.
   */
  private final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public BaseCoreModule_ProvideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseFactory(
      BaseCoreModule module,
      Provider<VccMediaServicesController> mediaServicesControllerProvider) {
    this.module = module;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
  }

  @Override
  public Observable<MediaAvailabilityEvent> get() {
    return Preconditions.checkNotNull(module.provideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdRelease(mediaServicesControllerProvider.get()), StringLookup.lookup(10727));
  }

  public static BaseCoreModule_ProvideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseFactory create(
      BaseCoreModule module,
      Provider<VccMediaServicesController> mediaServicesControllerProvider) {
    return new BaseCoreModule_ProvideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseFactory(module, mediaServicesControllerProvider);
  }

  public static Observable<MediaAvailabilityEvent> proxyProvideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdRelease(
      BaseCoreModule instance, VccMediaServicesController mediaServicesController) {
    // Makes the same module call as get, for code that already holds a controller. The instance
    // argument must not be null.
    return Preconditions.checkNotNull(instance.provideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdRelease(mediaServicesController), StringLookup.lookup(10726));
  }
}
