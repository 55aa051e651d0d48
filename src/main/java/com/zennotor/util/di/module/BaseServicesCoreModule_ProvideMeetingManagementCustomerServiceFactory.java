/*
 * Supplies a MeetingManagementCustomerService by reading an OkHttpClient, an InteractionConfig and
 * a Gson from their providers on each get and passing them to the module's
 * provideMeetingManagementCustomerService. Nothing is cached, so every get calls the module again,
 * and a null result is rejected before it is returned.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.MeetingManagementCustomerService;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class BaseServicesCoreModule_ProvideMeetingManagementCustomerServiceFactory implements Factory<MeetingManagementCustomerService> {
  private final BaseServicesCoreModule module;

  /**
   * Supplies the HTTP client passed as the module method's first argument.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  public BaseServicesCoreModule_ProvideMeetingManagementCustomerServiceFactory(
      BaseServicesCoreModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MeetingManagementCustomerService get() {
    // The client is read first, then the config, then Gson; if an earlier provider throws, the
    // later ones are not read.
    return provideMeetingManagementCustomerService(module, okHttpClientProvider.get(), interactionConfigProvider.get(), gsonProvider.get());
  }

  public static BaseServicesCoreModule_ProvideMeetingManagementCustomerServiceFactory create(
      BaseServicesCoreModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider) {
    // Only wraps the arguments in a new factory; no provider is called yet.
    return new BaseServicesCoreModule_ProvideMeetingManagementCustomerServiceFactory(module, okHttpClientProvider, interactionConfigProvider, gsonProvider);
  }

  public static MeetingManagementCustomerService provideMeetingManagementCustomerService(
      BaseServicesCoreModule module, OkHttpClient okHttpClient,
      InteractionConfig interactionConfig, Gson gson) {
    // A null from the module raises NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideMeetingManagementCustomerService(okHttpClient, interactionConfig, gson));
  }
}
