/*
 * Dependency-injection factory that builds a new LivebankCryptoKeyProvider on every get call,
 * pulling an ICryptoKeysService and an IInteractionObject from the two stored providers. The
 * providers are resolved at get time, not at construction, so their own scoping decides whether
 * those dependencies are shared between instances.
 */
package com.zennotor.vcc.shared.communication.cryptoKey;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankCryptoKeyProvider_Factory implements Factory<LivebankCryptoKeyProvider> {
  private final Provider<ICryptoKeysService> cryptoKeysServiceProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  public LivebankCryptoKeyProvider_Factory(Provider<ICryptoKeysService> cryptoKeysServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.cryptoKeysServiceProvider = cryptoKeysServiceProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public LivebankCryptoKeyProvider get() {
    // Argument order matters here: the crypto-keys service comes first and the interaction object
    // second, matching the provider's constructor.
    return new LivebankCryptoKeyProvider(cryptoKeysServiceProvider.get(), interactionObjectProvider.get());
  }

  public static LivebankCryptoKeyProvider_Factory create(
      Provider<ICryptoKeysService> cryptoKeysServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new LivebankCryptoKeyProvider_Factory(cryptoKeysServiceProvider, interactionObjectProvider);
  }
}
