/*
 * Supplies LivebankImageProcessor objects to dependency injection through one shared factory with
 * no dependencies.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess;

import com.gartenix.dagger.internal.Factory;

public final class LivebankImageProcessor_Factory implements Factory<LivebankImageProcessor> {
  /**
   * The single stateless instance is returned by create(), while get() builds a new processor per
   * call.
   */
  private static final LivebankImageProcessor_Factory INSTANCE = new LivebankImageProcessor_Factory();

  public static LivebankImageProcessor_Factory create() {
    return INSTANCE;
  }

  @Override
  public LivebankImageProcessor get() {
    return new LivebankImageProcessor();
  }
}
