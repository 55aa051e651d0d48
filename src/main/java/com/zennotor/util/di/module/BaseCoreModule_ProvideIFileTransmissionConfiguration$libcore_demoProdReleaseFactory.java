/*
 * Produces an IFileTransmissionConfiguration by handing BaseCoreModule an
 * IClientApplicationConfigurationProvider. The factory holds the module and a provider for that
 * dependency. Each get resolves the dependency, calls the module and checks that the result is not
 * null. The static proxy accepts the dependency already resolved, so a caller that already holds
 * one can build the configuration without a Provider.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration;

import strings.StringLookup;

public final class BaseCoreModule_ProvideIFileTransmissionConfiguration$libcore_demoProdReleaseFactory implements Factory<IFileTransmissionConfiguration> {
  private final BaseCoreModule module;

  /**
   * Read once per get call and never cached here, so each configuration is built from whatever
   * this provider returns at that moment.
   */
  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public BaseCoreModule_ProvideIFileTransmissionConfiguration$libcore_demoProdReleaseFactory(
      BaseCoreModule module,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.module = module;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  @Override
  public IFileTransmissionConfiguration get() {
    // Steps run in a fixed order: the dependency is resolved first, then the module method is
    // called, then the null check runs. An exception from the provider propagates before the
    // module is touched.
    return Preconditions.checkNotNull(module.provideIFileTransmissionConfiguration$libcore_demoProdRelease(clientApplicationConfigurationProvider.get()), StringLookup.lookup(23038));
  }

  public static BaseCoreModule_ProvideIFileTransmissionConfiguration$libcore_demoProdReleaseFactory create(
      BaseCoreModule module,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    return new BaseCoreModule_ProvideIFileTransmissionConfiguration$libcore_demoProdReleaseFactory(module, clientApplicationConfigurationProvider);
  }

  public static IFileTransmissionConfiguration proxyProvideIFileTransmissionConfiguration$libcore_demoProdRelease(
      BaseCoreModule instance, IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
    return Preconditions.checkNotNull(instance.provideIFileTransmissionConfiguration$libcore_demoProdRelease(clientApplicationConfigurationProvider), StringLookup.lookup(23037));
  }
}
