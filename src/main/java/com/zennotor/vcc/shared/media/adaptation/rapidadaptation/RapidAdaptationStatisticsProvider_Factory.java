/*
 * Builds RapidAdaptationStatisticsProvider instances from four injected providers that the factory
 * holds for its whole lifetime.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.gartenix.dagger.internal.DoubleCheck;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.gson.Gson;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.ILogService;

import java.io.File;

public final class RapidAdaptationStatisticsProvider_Factory
    implements Factory<RapidAdaptationStatisticsProvider> {
  private final Provider<File> filesDirProvider;

  private final Provider<ILogService> logServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IClientApplicationConfigurationProvider>
      clientApplicationConfigurationProvider;

  public RapidAdaptationStatisticsProvider_Factory(
      Provider<File> filesDirProvider,
      Provider<ILogService> logServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<IClientApplicationConfigurationProvider>
          clientApplicationConfigurationProvider) {
    this.filesDirProvider = filesDirProvider;
    this.logServiceProvider = logServiceProvider;
    this.gsonProvider = gsonProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  /**
   * Creates a new provider on each call. The files directory and Gson providers are wrapped with
   * DoubleCheck.lazy, so they are resolved only when the provider first uses them and that result
   * is reused, while the log service and configuration provider are fetched right away, so a
   * failure in either of those surfaces here rather than later.
   */
  @Override
  public RapidAdaptationStatisticsProvider get() {
    return new RapidAdaptationStatisticsProvider(
        DoubleCheck.lazy(filesDirProvider),
        logServiceProvider.get(),
        DoubleCheck.lazy(gsonProvider),
        clientApplicationConfigurationProvider.get());
  }

  /**
   * Unlike the metrics factories, returns a new factory on every call; the providers are not
   * checked, so a null log service or configuration provider fails only when get runs.
   */
  public static RapidAdaptationStatisticsProvider_Factory create(
      Provider<File> filesDirProvider,
      Provider<ILogService> logServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<IClientApplicationConfigurationProvider>
          clientApplicationConfigurationProvider) {
    return new RapidAdaptationStatisticsProvider_Factory(
        filesDirProvider,
        logServiceProvider,
        gsonProvider,
        clientApplicationConfigurationProvider);
  }
}
