/*
 * Builds LivebankFlavorChecker instances for dependency injection from an InteractionConfig
 * provider; create returns a new factory on each call, and each get asks the provider once and
 * passes its config to the constructor.
 */
package com.zennotor.vcc.android.helpers;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;

public final class LivebankFlavorChecker_Factory implements Factory<LivebankFlavorChecker> {
  private final Provider<InteractionConfig> interactionConfigProvider;

  public LivebankFlavorChecker_Factory(Provider<InteractionConfig> interactionConfigProvider) {
    this.interactionConfigProvider = interactionConfigProvider;
  }

  @Override
  public LivebankFlavorChecker get() {
    return new LivebankFlavorChecker(interactionConfigProvider.get());
  }

  public static LivebankFlavorChecker_Factory create(
      Provider<InteractionConfig> interactionConfigProvider) {
    return new LivebankFlavorChecker_Factory(interactionConfigProvider);
  }
}
