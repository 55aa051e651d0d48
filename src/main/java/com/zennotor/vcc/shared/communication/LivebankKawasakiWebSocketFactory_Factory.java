/*
 * Builds LivebankKawasakiWebSocketFactory objects for the injection framework. The constructor or
 * the static create method stores a provider of WebSocketFactory, and each get() call asks that
 * provider for a WebSocketFactory and wraps it in a new instance.
 */
package com.zennotor.vcc.shared.communication;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.ws.client.WebSocketFactory;

public final class LivebankKawasakiWebSocketFactory_Factory implements Factory<LivebankKawasakiWebSocketFactory> {
  private final Provider<WebSocketFactory> kawasakiWebSocketFactoryProvider;

  public LivebankKawasakiWebSocketFactory_Factory(
      Provider<WebSocketFactory> kawasakiWebSocketFactoryProvider) {
    this.kawasakiWebSocketFactoryProvider = kawasakiWebSocketFactoryProvider;
  }

  @Override
  public LivebankKawasakiWebSocketFactory get() {
    // A new object is made on every call; nothing is cached here.
    return new LivebankKawasakiWebSocketFactory(kawasakiWebSocketFactoryProvider.get());
  }

  public static LivebankKawasakiWebSocketFactory_Factory create(
      Provider<WebSocketFactory> kawasakiWebSocketFactoryProvider) {
    return new LivebankKawasakiWebSocketFactory_Factory(kawasakiWebSocketFactoryProvider);
  }
}
