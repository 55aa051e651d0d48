/*
 * Builds a LivebankColorProvider from an injected branding service. The service provider is stored
 * first and resolved once on each get call, which produces a new instance every time.
 */
package com.zennotor.vcc.business.configuration.color;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IBrandingService;

public final class LivebankColorProvider_Factory implements Factory<LivebankColorProvider> {
  private final Provider<IBrandingService> brandingServiceProvider;

  public LivebankColorProvider_Factory(Provider<IBrandingService> brandingServiceProvider) {
    this.brandingServiceProvider = brandingServiceProvider;
  }

  public static LivebankColorProvider_Factory create(
      Provider<IBrandingService> brandingServiceProvider) {
    return new LivebankColorProvider_Factory(brandingServiceProvider);
  }

  @Override
  public LivebankColorProvider get() {
    return new LivebankColorProvider(brandingServiceProvider.get());
  }
}
