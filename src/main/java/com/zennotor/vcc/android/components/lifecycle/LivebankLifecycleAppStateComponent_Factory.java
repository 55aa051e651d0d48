/*
 * Hands out new LivebankLifecycleAppStateComponent objects built with no arguments. Because the
 * factory has no state, create always returns the single shared factory held in INSTANCE.
 */
package com.zennotor.vcc.android.components.lifecycle;

import com.gartenix.dagger.internal.Factory;

public final class LivebankLifecycleAppStateComponent_Factory implements Factory<LivebankLifecycleAppStateComponent> {
  private static final LivebankLifecycleAppStateComponent_Factory INSTANCE = new LivebankLifecycleAppStateComponent_Factory();

  public static LivebankLifecycleAppStateComponent_Factory create() {
    return INSTANCE;
  }

  @Override
  public LivebankLifecycleAppStateComponent get() {
    return new LivebankLifecycleAppStateComponent();
  }
}
