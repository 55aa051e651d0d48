/*
 * Supplies KawasakiWebSocketDataReceiveTest instances for dependency injection: create wraps a
 * KawasakiWebSocketFactory provider, and each get asks that provider once and builds a new
 * instance with the result.
 */
package com.zennotor.vcc.android.helpers;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory;

public final class KawasakiWebSocketDataReceiveTest_Factory implements Factory<KawasakiWebSocketDataReceiveTest> {
  private final Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider;

  public KawasakiWebSocketDataReceiveTest_Factory(
      Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider) {
    this.kawasakiWebSocketFactoryProvider = kawasakiWebSocketFactoryProvider;
  }

  public static KawasakiWebSocketDataReceiveTest_Factory create(
      Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider) {
    return new KawasakiWebSocketDataReceiveTest_Factory(kawasakiWebSocketFactoryProvider);
  }

  @Override
  public KawasakiWebSocketDataReceiveTest get() {
    // Nothing is cached here; every call constructs a new object.
    return new KawasakiWebSocketDataReceiveTest(kawasakiWebSocketFactoryProvider.get());
  }
}
