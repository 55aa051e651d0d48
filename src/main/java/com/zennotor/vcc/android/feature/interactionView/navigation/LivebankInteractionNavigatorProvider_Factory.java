/*
 * Hands out new LivebankInteractionNavigatorProvider objects; the factory has no dependencies or
 * state, so one shared instance serves every caller of create().
 */
package com.zennotor.vcc.android.feature.interactionView.navigation;

import com.gartenix.dagger.internal.Factory;

public final class LivebankInteractionNavigatorProvider_Factory implements Factory<LivebankInteractionNavigatorProvider> {
  private static final LivebankInteractionNavigatorProvider_Factory INSTANCE = new LivebankInteractionNavigatorProvider_Factory();

  public static LivebankInteractionNavigatorProvider_Factory create() {
    return INSTANCE;
  }

  @Override
  public LivebankInteractionNavigatorProvider get() {
    // A fresh object is built on each call, even though the factory itself is shared.
    return new LivebankInteractionNavigatorProvider();
  }
}
