/*
 * Builds LiveBankSurveyManagementComponent instances for the injection graph. The three providers
 * given to the constructor or to create are kept unchanged. Each get() call pulls one value from
 * every provider, in the order initialized-event stream, type-changed-event stream, ending-survey
 * component, and passes them to the component's constructor.
 */
package com.zennotor.vcc.android.components.survey.ending;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;

public final class LiveBankSurveyManagementComponent_Factory implements Factory<LiveBankSurveyManagementComponent> {
  /**
   * Supplies the Observable of interaction-initialized events; the component receives the stream
   * object itself, not any single event.
   */
  private final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  private final Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider;

  private final Provider<EndingSurveyComponent> endingSurveyComponentProvider;

  public LiveBankSurveyManagementComponent_Factory(
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider,
      Provider<EndingSurveyComponent> endingSurveyComponentProvider) {
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
    this.interactionTypeChangedEventStreamProvider = interactionTypeChangedEventStreamProvider;
    this.endingSurveyComponentProvider = endingSurveyComponentProvider;
  }

  /**
   * Resolves the providers anew on every call, so whether two built components share a stream or
   * an ending-survey component depends on how those providers are bound, not on this factory.
   */
  @Override
  public LiveBankSurveyManagementComponent get() {
    return new LiveBankSurveyManagementComponent(interactionInitializedEventStreamProvider.get(), interactionTypeChangedEventStreamProvider.get(), endingSurveyComponentProvider.get());
  }

  /**
   * Static equivalent of the constructor with no caching, so each call yields a new factory.
   */
  public static LiveBankSurveyManagementComponent_Factory create(Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider, Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider, Provider<EndingSurveyComponent> endingSurveyComponentProvider) {
    return new LiveBankSurveyManagementComponent_Factory(interactionInitializedEventStreamProvider, interactionTypeChangedEventStreamProvider, endingSurveyComponentProvider);
  }
}
