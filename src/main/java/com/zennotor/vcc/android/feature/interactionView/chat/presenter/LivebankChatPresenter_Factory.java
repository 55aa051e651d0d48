/*
 * Builds a LivebankChatPresenter around whatever ChatInteractor its single stored provider
 * supplies.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.presenter;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.ChatInteractor;

public final class LivebankChatPresenter_Factory implements Factory<LivebankChatPresenter> {
  private final Provider<ChatInteractor> interactorProvider;

  public LivebankChatPresenter_Factory(Provider<ChatInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static LivebankChatPresenter_Factory create(Provider<ChatInteractor> interactorProvider) {
    return new LivebankChatPresenter_Factory(interactorProvider);
  }

  /**
   * Each call resolves the provider once and wraps the result in a new presenter, so presenters
   * built by one factory share an interactor only if the provider returns the same one.
   */
  @Override
  public LivebankChatPresenter get() {
    return new LivebankChatPresenter(interactorProvider.get());
  }
}
