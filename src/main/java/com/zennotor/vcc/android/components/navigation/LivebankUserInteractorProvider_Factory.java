/*
 * Supplies new LivebankUserInteractorProvider objects built with no arguments. The stateless
 * factory itself is the single INSTANCE that create returns on every call.
 */
package com.zennotor.vcc.android.components.navigation;

import com.gartenix.dagger.internal.Factory;

public final class LivebankUserInteractorProvider_Factory implements Factory<LivebankUserInteractorProvider> {
  private static final LivebankUserInteractorProvider_Factory INSTANCE = new LivebankUserInteractorProvider_Factory();

  public static LivebankUserInteractorProvider_Factory create() {
    return INSTANCE;
  }

  @Override
  public LivebankUserInteractorProvider get() {
    return new LivebankUserInteractorProvider();
  }
}
