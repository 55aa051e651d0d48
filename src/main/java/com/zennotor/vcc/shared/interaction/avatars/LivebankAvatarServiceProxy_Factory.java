/*
 * Supplies LivebankAvatarServiceProxy instances built from three service providers: client
 * operations, customer avatars and avatars. The providers are stored by the constructor or by
 * create. get() resolves all three on each call and passes them to the proxy constructor in that
 * order.
 */
package com.zennotor.vcc.shared.interaction.avatars;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IAvatarsService;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService;

public final class LivebankAvatarServiceProxy_Factory
    implements Factory<LivebankAvatarServiceProxy> {
  private final Provider<IClientOperationService> clientOperationServiceProvider;

  private final Provider<ICustomerAvatarsService> customerAvatarsServiceProvider;

  private final Provider<IAvatarsService> avatarsServiceProvider;

  public LivebankAvatarServiceProxy_Factory(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<ICustomerAvatarsService> customerAvatarsServiceProvider,
      Provider<IAvatarsService> avatarsServiceProvider) {
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.customerAvatarsServiceProvider = customerAvatarsServiceProvider;
    this.avatarsServiceProvider = avatarsServiceProvider;
  }

  /**
   * Each call creates a new proxy, holding whatever services the providers return at that moment.
   */
  @Override
  public LivebankAvatarServiceProxy get() {
    return new LivebankAvatarServiceProxy(
        clientOperationServiceProvider.get(),
        customerAvatarsServiceProvider.get(),
        avatarsServiceProvider.get());
  }

  public static LivebankAvatarServiceProxy_Factory create(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<ICustomerAvatarsService> customerAvatarsServiceProvider,
      Provider<IAvatarsService> avatarsServiceProvider) {
    return new LivebankAvatarServiceProxy_Factory(
        clientOperationServiceProvider, customerAvatarsServiceProvider, avatarsServiceProvider);
  }
}
