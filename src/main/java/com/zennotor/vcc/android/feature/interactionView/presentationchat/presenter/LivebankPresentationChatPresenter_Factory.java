/*
 * Builds a LivebankPresentationChatPresenter from two providers, one for an interactor typed as
 * the PresentationChatInteractor interface and one for the model-to-state mapper, and resolves
 * both only when get() runs. Which interactor implementation the presenter receives depends solely
 * on the provider passed in.
 */
package com.zennotor.vcc.android.feature.interactionView.presentationchat.presenter;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.interactor.PresentationChatInteractor;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.mapper.LivebankPresentationChatModelToStateMapper;

public final class LivebankPresentationChatPresenter_Factory implements Factory<LivebankPresentationChatPresenter> {
  private final Provider<PresentationChatInteractor> interactorProvider;

  private final Provider<LivebankPresentationChatModelToStateMapper> modelToStateMapperProvider;

  public LivebankPresentationChatPresenter_Factory(
      Provider<PresentationChatInteractor> interactorProvider,
      Provider<LivebankPresentationChatModelToStateMapper> modelToStateMapperProvider) {
    this.interactorProvider = interactorProvider;
    this.modelToStateMapperProvider = modelToStateMapperProvider;
  }

  public static LivebankPresentationChatPresenter_Factory create(
      Provider<PresentationChatInteractor> interactorProvider,
      Provider<LivebankPresentationChatModelToStateMapper> modelToStateMapperProvider) {
    return new LivebankPresentationChatPresenter_Factory(interactorProvider, modelToStateMapperProvider);
  }

  @Override
  public LivebankPresentationChatPresenter get() {
    // Each call resolves the interactor first, then the mapper, and returns a new presenter; if
    // the interactor provider throws, the mapper provider is never asked.
    return new LivebankPresentationChatPresenter(interactorProvider.get(), modelToStateMapperProvider.get());
  }
}
