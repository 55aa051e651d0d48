/*
 * Dependency-free factory. create() returns the one shared static instance, and get() constructs a
 * fresh LivebankInteractionTypeProvider on every call.
 */
package com.zennotor.vcc.android.interaction.objectcontrol.interactiontype;

import com.gartenix.dagger.internal.Factory;

public final class LivebankInteractionTypeProvider_Factory implements Factory<LivebankInteractionTypeProvider> {
  /**
   * Eager and stateless, so sharing this single instance across callers changes nothing about what
   * get() returns.
   */
  private static final LivebankInteractionTypeProvider_Factory INSTANCE = new LivebankInteractionTypeProvider_Factory();

  public static LivebankInteractionTypeProvider_Factory create() {
    return INSTANCE;
  }

  @Override
  public LivebankInteractionTypeProvider get() {
    return new LivebankInteractionTypeProvider();
  }
}
