/*
 * Builds LivebankCustomerBan objects on demand from four injected providers: shared preferences,
 * the client ban service, the client operation service and a stream of CustomerBanEvent values.
 * The constructor and create only store the providers, so no dependency is resolved until get is
 * called. Each get call asks every provider once and passes the four results, in a fixed order, to
 * a new LivebankCustomerBan.
 */
package com.zennotor.vcc.android.components.interaction.customerban;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanEvent;
import com.zennotor.vcc.android.helpers.sharedpref.SharedPrefsProvider;
import com.zennotor.vcc.shared.communication.service.IClientBanService;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;

public final class LivebankCustomerBan_Factory implements Factory<LivebankCustomerBan> {
  private final Provider<SharedPrefsProvider> sharedPrefsProvider;

  private final Provider<IClientBanService> banServiceProvider;

  private final Provider<IClientOperationService> clientOperationServiceProvider;

  /**
   * Supplies the Observable of CustomerBanEvent handed to each built object; whether two built
   * objects share one stream depends on this provider, as the factory keeps no value itself.
   */
  private final Provider<Observable<CustomerBanEvent>> customerBanEventStreamProvider;

  public LivebankCustomerBan_Factory(Provider<SharedPrefsProvider> sharedPrefsProvider,
      Provider<IClientBanService> banServiceProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<Observable<CustomerBanEvent>> customerBanEventStreamProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.banServiceProvider = banServiceProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.customerBanEventStreamProvider = customerBanEventStreamProvider;
  }

  public static LivebankCustomerBan_Factory create(Provider<SharedPrefsProvider> sharedPrefsProvider,
      Provider<IClientBanService> banServiceProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<Observable<CustomerBanEvent>> customerBanEventStreamProvider) {
    return new LivebankCustomerBan_Factory(sharedPrefsProvider, banServiceProvider, clientOperationServiceProvider, customerBanEventStreamProvider);
  }

  @Override
  public LivebankCustomerBan get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order shown,
    // and every call returns a separate LivebankCustomerBan.
    return new LivebankCustomerBan(sharedPrefsProvider.get(), banServiceProvider.get(), clientOperationServiceProvider.get(), customerBanEventStreamProvider.get());
  }
}
