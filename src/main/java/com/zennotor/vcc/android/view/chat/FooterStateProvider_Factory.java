/*
 * A single shared factory whose get() builds a new FooterStateProvider on every call, so callers
 * never share one through it.
 */
package com.zennotor.vcc.android.view.chat;

import com.gartenix.dagger.internal.Factory;

public final class FooterStateProvider_Factory implements Factory<FooterStateProvider> {
  private static final FooterStateProvider_Factory INSTANCE = new FooterStateProvider_Factory();

  public static FooterStateProvider_Factory create() {
    return INSTANCE;
  }

  public FooterStateProvider get() {
    return new FooterStateProvider();
  }
}
