/*
 * Dependency-injection factory that builds a StyleProvider from an Android Context and a
 * FastCustomizationConfig, the customization type that IClientAppSettings also exposes.
 */
package com.zennotor.vcc.shared.configuration;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;

public final class StyleProvider_Factory implements Factory<StyleProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<FastCustomizationConfig> fastCustomizationConfigProvider;

  public StyleProvider_Factory(Provider<Context> contextProvider,
      Provider<FastCustomizationConfig> fastCustomizationConfigProvider) {
    this.contextProvider = contextProvider;
    this.fastCustomizationConfigProvider = fastCustomizationConfigProvider;
  }

  public static StyleProvider_Factory create(Provider<Context> contextProvider,
      Provider<FastCustomizationConfig> fastCustomizationConfigProvider) {
    return new StyleProvider_Factory(contextProvider, fastCustomizationConfigProvider);
  }

  @Override
  public StyleProvider get() {
    // Both providers are read on every call, so each get() yields a new StyleProvider built from
    // whatever configuration the provider returns at that moment.
    return new StyleProvider(contextProvider.get(), fastCustomizationConfigProvider.get());
  }
}
