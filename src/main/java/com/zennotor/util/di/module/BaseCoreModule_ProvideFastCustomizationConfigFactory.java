/*
 * Exposes BaseCoreModule's FastCustomizationConfig as a Factory with no dependencies. get calls
 * the module each time and checks that the returned config is not null. The static proxy does the
 * same on a module passed in directly.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;

import strings.StringLookup;

public final class BaseCoreModule_ProvideFastCustomizationConfigFactory implements Factory<FastCustomizationConfig> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideFastCustomizationConfigFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public FastCustomizationConfig get() {
    // The module is called on every get, so any reuse of one config object is up to the module.
    return Preconditions.checkNotNull(module.provideFastCustomizationConfig(), StringLookup.lookup(5362));
  }

  public static BaseCoreModule_ProvideFastCustomizationConfigFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideFastCustomizationConfigFactory(module);
  }

  public static FastCustomizationConfig proxyProvideFastCustomizationConfig(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideFastCustomizationConfig(), StringLookup.lookup(5361));
  }
}
