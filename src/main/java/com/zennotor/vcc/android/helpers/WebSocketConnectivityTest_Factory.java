/*
 * Injection factory for WebSocketConnectivityTest. Each get call builds a new instance from the
 * provider's current KawasakiWebSocketFactory, and create is a static shorthand for the
 * constructor.
 */
package com.zennotor.vcc.android.helpers;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory;

public final class WebSocketConnectivityTest_Factory implements Factory<WebSocketConnectivityTest> {
  /**
   * Asked on every get, so whether instances share a socket factory depends on this provider.
   */
  private final Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider;

  public WebSocketConnectivityTest_Factory(
      Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider) {
    this.kawasakiWebSocketFactoryProvider = kawasakiWebSocketFactoryProvider;
  }

  @Override
  public WebSocketConnectivityTest get() {
    return new WebSocketConnectivityTest(kawasakiWebSocketFactoryProvider.get());
  }

  public static WebSocketConnectivityTest_Factory create(
      Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider) {
    return new WebSocketConnectivityTest_Factory(kawasakiWebSocketFactoryProvider);
  }
}
