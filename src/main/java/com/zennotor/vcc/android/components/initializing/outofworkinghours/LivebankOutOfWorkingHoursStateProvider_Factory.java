/*
 * Creates LivebankOutOfWorkingHoursStateProvider instances, each built around an
 * IConfigurationService taken from the stored Provider when get is called.
 */
package com.zennotor.vcc.android.components.initializing.outofworkinghours;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;

public final class LivebankOutOfWorkingHoursStateProvider_Factory implements Factory<LivebankOutOfWorkingHoursStateProvider> {
  private final Provider<IConfigurationService> configurationServiceProvider;

  public LivebankOutOfWorkingHoursStateProvider_Factory(
      Provider<IConfigurationService> configurationServiceProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
  }

  @Override
  public LivebankOutOfWorkingHoursStateProvider get() {
    // The Provider is asked again on every call, so whether successive instances share one
    // configuration service depends on how that Provider is bound, not on this class.
    return new LivebankOutOfWorkingHoursStateProvider(configurationServiceProvider.get());
  }

  public static LivebankOutOfWorkingHoursStateProvider_Factory create(
      Provider<IConfigurationService> configurationServiceProvider) {
    return new LivebankOutOfWorkingHoursStateProvider_Factory(configurationServiceProvider);
  }
}
