/*
 * Builds KycEventToModelMapper objects for dependency injection, handing each one the Gson that
 * the stored provider yields when get() runs.
 */
package com.zennotor.vcc.android.feature.kyc.mapping;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.gson.Gson;
import com.gartenix.javax.inject.Provider;

public final class KycEventToModelMapper_Factory implements Factory<KycEventToModelMapper> {
  private final Provider<Gson> gsonProvider;

  public KycEventToModelMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static KycEventToModelMapper_Factory create(Provider<Gson> gsonProvider) {
    return new KycEventToModelMapper_Factory(gsonProvider);
  }

  /**
   * The provider is queried on each call rather than once in the constructor, so its own scoping
   * decides whether mappers share one Gson.
   */
  @Override
  public KycEventToModelMapper get() {
    return new KycEventToModelMapper(gsonProvider.get());
  }
}
