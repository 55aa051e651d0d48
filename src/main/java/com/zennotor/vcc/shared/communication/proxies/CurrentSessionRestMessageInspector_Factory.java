/*
 * Builds CurrentSessionRestMessageInspector objects for the dependency-injection container from
 * three providers kept in fields. The providers are only asked for values when get runs, not when
 * the factory is built. A factory can therefore exist before the session, interaction or
 * configuration values can be supplied.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;

public final class CurrentSessionRestMessageInspector_Factory implements Factory<CurrentSessionRestMessageInspector> {
  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  public CurrentSessionRestMessageInspector_Factory(Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionConfig> interactionConfigProvider) {
    this.sessionObjectProvider = sessionObjectProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionConfigProvider = interactionConfigProvider;
  }

  @Override
  public CurrentSessionRestMessageInspector get() {
    // Each call asks all three providers again and builds a new inspector, so two get calls give
    // two separate inspector objects. Whether their arguments are the same instances depends on
    // how the providers are bound.
    return new CurrentSessionRestMessageInspector(sessionObjectProvider.get(), interactionObjectProvider.get(), interactionConfigProvider.get());
  }

  public static CurrentSessionRestMessageInspector_Factory create(Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionConfig> interactionConfigProvider) {
    // Static counterpart of the constructor; it stores the same three providers without calling
    // any of them.
    return new CurrentSessionRestMessageInspector_Factory(sessionObjectProvider, interactionObjectProvider, interactionConfigProvider);
  }
}
