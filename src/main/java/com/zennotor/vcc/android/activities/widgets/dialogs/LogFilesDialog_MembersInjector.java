/*
 * Fills the two injectable fields of a LogFilesDialog. The constructor stores one provider per
 * dependency. injectMembers then pulls a value from each provider and hands it to the matching
 * static setter, which writes the dialog's field directly. The static setters can also be called
 * alone to set one field without going through a provider.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class LogFilesDialog_MembersInjector implements MembersInjector<LogFilesDialog> {
  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientAppConfigProvider;

  /**
   * Only stores the providers; neither is called until injectMembers runs, so nothing is resolved
   * while the injector is being built.
   */
  public LogFilesDialog_MembersInjector(Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IClientApplicationConfigurationProvider> clientAppConfigProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.clientAppConfigProvider = clientAppConfigProvider;
  }

  public static MembersInjector<LogFilesDialog> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IClientApplicationConfigurationProvider> clientAppConfigProvider) {
    return new LogFilesDialog_MembersInjector(textResourcesProvider, clientAppConfigProvider);
  }

  public static void injectClientAppConfig(LogFilesDialog instance,
      IClientApplicationConfigurationProvider clientAppConfig) {
    instance.clientAppConfig = clientAppConfig;
  }

  public static void injectTextResourcesProvider(LogFilesDialog instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  @Override
  public void injectMembers(LogFilesDialog instance) {
    // Text resources are set before the configuration provider, and each provider's get() is
    // called once per dialog injected.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectClientAppConfig(instance, clientAppConfigProvider.get());
  }
}
