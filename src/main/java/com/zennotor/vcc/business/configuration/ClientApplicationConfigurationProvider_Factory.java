/*
 * Builds a ClientApplicationConfigurationProvider from four injected providers: an Android
 * Context, the interaction config, a style provider and a color provider. The providers are stored
 * at construction but not asked for values until get runs, and the factory itself never keeps the
 * instance it creates.
 */
package com.zennotor.vcc.business.configuration;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.configuration.color.IColorProvider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class ClientApplicationConfigurationProvider_Factory implements Factory<ClientApplicationConfigurationProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<InteractionConfig> configProvider;

  private final Provider<IStyleProvider> styleProvider;

  private final Provider<IColorProvider> colorProvider;

  public ClientApplicationConfigurationProvider_Factory(Provider<Context> contextProvider,
      Provider<InteractionConfig> configProvider, Provider<IStyleProvider> styleProvider,
      Provider<IColorProvider> colorProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.styleProvider = styleProvider;
    this.colorProvider = colorProvider;
  }

  /**
   * Static entry point that does the same thing as the constructor. It only wraps the four
   * providers and does not resolve any of them yet.
   */
  public static ClientApplicationConfigurationProvider_Factory create(
      Provider<Context> contextProvider, Provider<InteractionConfig> configProvider,
      Provider<IStyleProvider> styleProvider, Provider<IColorProvider> colorProvider) {
    return new ClientApplicationConfigurationProvider_Factory(contextProvider, configProvider, styleProvider, colorProvider);
  }

  @Override
  public ClientApplicationConfigurationProvider get() {
    // Each call resolves all four providers again and builds a new provider object. The arguments
    // must stay in the order context, config, style, color to match the constructor.
    return new ClientApplicationConfigurationProvider(contextProvider.get(), configProvider.get(), styleProvider.get(), colorProvider.get());
  }
}
