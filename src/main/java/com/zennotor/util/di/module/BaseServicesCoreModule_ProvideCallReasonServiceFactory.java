/*
 * Supplies a CallReasonService by passing an OkHttpClient, an InteractionConfig and a Gson to
 * BaseServicesCoreModule.provideCallReasonService. The constructor or create stores the module and
 * three providers. Each get() pulls a value from every provider and hands them to the static
 * provideCallReasonService, which checks the result for null. Nothing is cached here, so whether a
 * new service is built on each request depends on the module method and on whatever wraps this
 * factory.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.CallReasonService;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseServicesCoreModule_ProvideCallReasonServiceFactory implements Factory<CallReasonService> {
  private final BaseServicesCoreModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  public BaseServicesCoreModule_ProvideCallReasonServiceFactory(
      BaseServicesCoreModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CallReasonService get() {
    // The providers are queried in argument order on every call, so any work they do is repeated
    // each time a service is requested.
    return provideCallReasonService(module, okHttpClientProvider.get(), interactionConfigProvider.get(), gsonProvider.get());
  }

  public static BaseServicesCoreModule_ProvideCallReasonServiceFactory create(
      BaseServicesCoreModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Gson> gsonProvider) {
    return new BaseServicesCoreModule_ProvideCallReasonServiceFactory(module, okHttpClientProvider, interactionConfigProvider, gsonProvider);
  }

  public static CallReasonService provideCallReasonService(
      BaseServicesCoreModule module,
      OkHttpClient okHttpClient,
      InteractionConfig interactionConfig,
      Gson gson) {
    // Wrapping the call in checkNotNullFromProvides makes a null returned by the module fail here,
    // instead of being injected into later consumers.
    return Preconditions.checkNotNullFromProvides(module.provideCallReasonService(okHttpClient, interactionConfig, gson));
  }
}
