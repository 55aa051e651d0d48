/*
 * Dependency-injection factory that builds a FileAdaptationStatisticsMonitor from three providers:
 * the interaction object, the client application configuration provider and the Android Context.
 * The constructor only stores the providers. Nothing is resolved until get is called.
 */
package com.zennotor.vcc.shared.media.video.incoming;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class FileAdaptationStatisticsMonitor_Factory implements Factory<FileAdaptationStatisticsMonitor> {
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private final Provider<Context> contextProvider;

  public FileAdaptationStatisticsMonitor_Factory(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<Context> contextProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.contextProvider = contextProvider;
  }

  public static FileAdaptationStatisticsMonitor_Factory create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<Context> contextProvider) {
    return new FileAdaptationStatisticsMonitor_Factory(interactionObjectProvider, clientApplicationConfigurationProvider, contextProvider);
  }

  /**
   * Each call resolves all three providers and constructs a new monitor. This factory caches no
   * instance, so whether anything is shared depends on what the providers return.
   */
  @Override
  public FileAdaptationStatisticsMonitor get() {
    return new FileAdaptationStatisticsMonitor(interactionObjectProvider.get(), clientApplicationConfigurationProvider.get(), contextProvider.get());
  }
}
