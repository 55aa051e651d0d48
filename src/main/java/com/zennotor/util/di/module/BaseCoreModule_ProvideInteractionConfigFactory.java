/*
 * Adapts BaseCoreModule.provideInteractionConfig to a Factory with no inputs. Each get asks the
 * module for an InteractionConfig and checks that it is not null, and the static proxy does the
 * same for a caller-supplied module. InteractionConfig is one of the two inputs that the Ion
 * factory passes to its module.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;

import strings.StringLookup;

public final class BaseCoreModule_ProvideInteractionConfigFactory implements Factory<InteractionConfig> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideInteractionConfigFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public InteractionConfig get() {
    return Preconditions.checkNotNull(module.provideInteractionConfig(), StringLookup.lookup(35601));
  }

  public static BaseCoreModule_ProvideInteractionConfigFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideInteractionConfigFactory(module);
  }

  public static InteractionConfig proxyProvideInteractionConfig(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideInteractionConfig(), StringLookup.lookup(35600));
  }
}
