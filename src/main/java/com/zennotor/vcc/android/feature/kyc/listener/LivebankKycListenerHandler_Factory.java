/*
 * Supplies LivebankKycListenerHandler objects to dependency injection through one shared factory
 * that needs no dependencies.
 */
package com.zennotor.vcc.android.feature.kyc.listener;

import com.gartenix.dagger.internal.Factory;

public final class LivebankKycListenerHandler_Factory implements Factory<LivebankKycListenerHandler> {
  /**
   * One stateless instance serves every caller, so create() never allocates, while get() still
   * builds a fresh handler.
   */
  private static final LivebankKycListenerHandler_Factory INSTANCE = new LivebankKycListenerHandler_Factory();

  public static LivebankKycListenerHandler_Factory create() {
    return INSTANCE;
  }

  @Override
  public LivebankKycListenerHandler get() {
    return new LivebankKycListenerHandler();
  }
}
