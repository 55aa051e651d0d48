/*
 * Returns a new TimeProvider on each get(). create() always returns the one shared factory
 * instance.
 */
package com.zennotor.vcc.shared.interaction;

import com.gartenix.dagger.internal.Factory;

public final class TimeProvider_Factory implements Factory<TimeProvider> {
  private static final TimeProvider_Factory INSTANCE = new TimeProvider_Factory();

  @Override
  public TimeProvider get() {
    return new TimeProvider();
  }

  public static TimeProvider_Factory create() {
    return INSTANCE;
  }
}
