/*
 * Supplies LivebankSharedPrefsProvider instances. Each get() reads the context provider again and
 * builds a new object, so nothing is cached here.
 */
package com.zennotor.vcc.android.helpers.sharedpref;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

/**
 * Builds a LivebankSharedPrefsProvider from the context taken from its provider on each get().
 */
public final class LivebankSharedPrefsProvider_Factory implements Factory<LivebankSharedPrefsProvider> {
  private final Provider<Context> contextProvider;

  public LivebankSharedPrefsProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LivebankSharedPrefsProvider get() {
    return new LivebankSharedPrefsProvider(contextProvider.get());
  }

  /**
   * Wraps the given context provider without reading it; the context is first fetched on get().
   */
  public static LivebankSharedPrefsProvider_Factory create(Provider<Context> contextProvider) {
    return new LivebankSharedPrefsProvider_Factory(contextProvider);
  }

  /**
   * Builds the provider from a context passed in directly, so contextProvider is not consulted.
   */
  public static LivebankSharedPrefsProvider newLivebankSharedPrefsProvider(Context context) {
    return new LivebankSharedPrefsProvider(context);
  }
}
