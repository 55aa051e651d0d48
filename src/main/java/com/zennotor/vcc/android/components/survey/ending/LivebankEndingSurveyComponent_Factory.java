/*
 * Assembles LivebankEndingSurveyComponent from four collaborators: the survey operation service,
 * the client application configuration provider, the interaction configuration and the interaction
 * object. The factory only holds the four providers. Every get() call resolves all four and hands
 * them to the component constructor in that fixed order, which must match the constructor's
 * parameter order.
 */
package com.zennotor.vcc.android.components.survey.ending;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankEndingSurveyComponent_Factory implements Factory<LivebankEndingSurveyComponent> {
  private final Provider<ISurveyOperationService> surveyOperationServiceProvider;

  /**
   * Yields an IClientApplicationConfigurationProvider, the value the component constructor takes
   * as its second argument.
   */
  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  public LivebankEndingSurveyComponent_Factory(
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
   * Arguments are evaluated left to right, so the survey service is resolved first and the
   * interaction object last. If one provider throws, the later ones are not queried and no
   * component is created.
   */
  @Override
  public LivebankEndingSurveyComponent get() {
    return new LivebankEndingSurveyComponent(surveyOperationServiceProvider.get(), applicationConfigurationProvider.get(), interactionConfigProvider.get(), interactionObjectProvider.get());
  }

  /**
   * Static alternative to the constructor that stores the same four providers without any caching.
   */
  public static LivebankEndingSurveyComponent_Factory create(Provider<ISurveyOperationService> surveyOperationServiceProvider, Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IInteractionObject> interactionObjectProvider) {
    return new LivebankEndingSurveyComponent_Factory(surveyOperationServiceProvider, applicationConfigurationProvider, interactionConfigProvider, interactionObjectProvider);
  }
}
