/*
 * Builds DemoEndingSurveyComponent instances for the injection framework. The constructor or
 * create() only stores four providers. Each get() call then pulls one value from every provider
 * and passes the values, in the component constructor's parameter order, to a new component.
 */
package com.zennotor.vcc.android.component.survey.ending;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Holds no state beyond the four providers, which are fixed at construction, so one factory can
 * serve any number of get() calls without them affecting each other.
 */
public final class DemoEndingSurveyComponent_Factory implements Factory<DemoEndingSurveyComponent> {
  private final Provider<ISurveyOperationService> surveyOperationServiceProvider;

  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  public DemoEndingSurveyComponent_Factory(
      Provider<ISurveyOperationService> surveyOperationServiceProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.surveyOperationServiceProvider = surveyOperationServiceProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  /**
   * Static entry point equivalent to the constructor, with no checks added; a null provider is
   * only noticed when get() dereferences it.
   */
  public static DemoEndingSurveyComponent_Factory create(
      Provider<ISurveyOperationService> surveyOperationServiceProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new DemoEndingSurveyComponent_Factory(surveyOperationServiceProvider, applicationConfigurationProvider, interactionConfigProvider, interactionObjectProvider);
  }

  @Override
  public DemoEndingSurveyComponent get() {
    // Providers are asked left to right: survey service, configuration, interaction config,
    // interaction object. Each call returns a separate component object, whatever sharing the
    // providers themselves do.
    return new DemoEndingSurveyComponent(surveyOperationServiceProvider.get(), applicationConfigurationProvider.get(), interactionConfigProvider.get(), interactionObjectProvider.get());
  }
}
