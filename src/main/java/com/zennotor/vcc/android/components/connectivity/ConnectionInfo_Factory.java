/*
 * Creates a ConnectionInfo from the Context its stored provider returns, asking that provider
 * again on every get() call rather than once when the factory is built.
 */
package com.zennotor.vcc.android.components.connectivity;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

public final class ConnectionInfo_Factory implements Factory<ConnectionInfo> {
  private final Provider<Context> contextProvider;

  public ConnectionInfo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionInfo get() {
    return new ConnectionInfo(contextProvider.get());
  }

  public static ConnectionInfo_Factory create(Provider<Context> contextProvider) {
    return new ConnectionInfo_Factory(contextProvider);
  }
}
