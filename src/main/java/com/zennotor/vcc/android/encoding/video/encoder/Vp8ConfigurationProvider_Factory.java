/*
 * Creates Vp8ConfigurationProvider instances for dependency injection from two providers, one for
 * the application configuration provider and one for Gson. get builds a new instance on each call,
 * pulling the current values from both providers. create is a static shortcut for the constructor.
 */
package com.zennotor.vcc.android.encoding.video.encoder;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.gson.Gson;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class Vp8ConfigurationProvider_Factory implements Factory<Vp8ConfigurationProvider> {
  private final Provider<IClientApplicationConfigurationProvider> configurationProvider;

  private final Provider<Gson> gsonProvider;

  public Vp8ConfigurationProvider_Factory(Provider<IClientApplicationConfigurationProvider> configurationProvider, Provider<Gson> gsonProvider) {  
    this.configurationProvider = configurationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Vp8ConfigurationProvider get() {  
    return new Vp8ConfigurationProvider(configurationProvider.get(), gsonProvider.get());
  }

  public static Vp8ConfigurationProvider_Factory create(Provider<IClientApplicationConfigurationProvider> configurationProvider, Provider<Gson> gsonProvider) {  
    return new Vp8ConfigurationProvider_Factory(configurationProvider, gsonProvider);
  }
}
