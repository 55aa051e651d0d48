/*
 * Dagger factory that builds a new IonWrapper on every get(). It fetches the Context at once but
 * hands over Gson and Ion as DoubleCheck lazies. Their providers are then called only when the
 * wrapper first asks for them, and at most once per lazy.
 */
package com.zennotor.vcc.shared.communication.proxies;

import android.content.Context;

import com.gartenix.dagger.internal.DoubleCheck;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.gson.Gson;
import com.gartenix.ion.Ion;
import com.gartenix.javax.inject.Provider;

public final class IonWrapper_Factory implements Factory<IonWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Ion> ionProvider;

  public IonWrapper_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<Ion> ionProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.ionProvider = ionProvider;
  }

  @Override
  public IonWrapper get() {
    return new IonWrapper(contextProvider.get(), DoubleCheck.lazy(gsonProvider), DoubleCheck.lazy(ionProvider));
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static IonWrapper_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<Ion> ionProvider) {
    return new IonWrapper_Factory(contextProvider, gsonProvider, ionProvider);
  }
}
