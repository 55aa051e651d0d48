/*
 * Supplies LivebankInitializingErrorComponent instances by resolving seven dependencies through
 * providers stored when the factory is built, among them Android Context and Resources, text
 * resources and client configuration. The factory keeps the providers rather than their values, so
 * no dependency is resolved until get() runs. Each get() then resolves all seven afresh and
 * constructs a new component. The factory caches nothing itself, so whether two components share a
 * dependency object depends only on what each provider returns.
 */
package com.zennotor.vcc.android.components.initializing.error;

import android.content.Context;
import android.content.res.Resources;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Implements Factory so the surrounding container can treat it as a source of error components;
 * get() is the only method that produces one.
 */
public final class LivebankInitializingErrorComponent_Factory implements Factory<LivebankInitializingErrorComponent> {
  /**
   * Each provider field stays fixed for the life of the factory, so changing the wiring means
   * building a new factory.
   */
  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider;

  private final Provider<InteractionTypeProvider> interactionTypeProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory resolves nothing and
   * any failure to produce a dependency shows up only in get().
   */
  public LivebankInitializingErrorComponent_Factory(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
    this.outOfWorkingHoursStateProvider = outOfWorkingHoursStateProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.clientConfigurationProvider = clientConfigurationProvider;
    this.interactionTypeProvider = interactionTypeProvider;
  }

  /**
   * Same parameter order as the constructor; it adds no caching, so each call returns a new
   * factory.
   */
  public static LivebankInitializingErrorComponent_Factory create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider) {
    return new LivebankInitializingErrorComponent_Factory(textResourcesProvider, resourcesProvider, contextProvider, outOfWorkingHoursStateProvider, interactionObjectProvider, clientConfigurationProvider, interactionTypeProvider);
  }

  @Override
  public LivebankInitializingErrorComponent get() {
    // Each provider is called once per get(), left to right in the component constructor's
    // parameter order; an exception from one stops the remaining calls and no component is
    // created.
    return new LivebankInitializingErrorComponent(textResourcesProvider.get(), resourcesProvider.get(), contextProvider.get(), outOfWorkingHoursStateProvider.get(), interactionObjectProvider.get(), clientConfigurationProvider.get(), interactionTypeProvider.get());
  }
}
