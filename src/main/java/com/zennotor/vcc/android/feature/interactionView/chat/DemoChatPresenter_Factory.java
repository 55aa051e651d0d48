/*
 * Supplies DemoChatPresenter instances built on the concrete LivebankChatInteractor. Each get()
 * call asks the stored provider again.
 */
package com.zennotor.vcc.android.feature.interactionView.chat;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor;

public final class DemoChatPresenter_Factory implements Factory<DemoChatPresenter> {
  private final Provider<LivebankChatInteractor> interactorProvider;

  public DemoChatPresenter_Factory(Provider<LivebankChatInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static DemoChatPresenter_Factory create(
      Provider<LivebankChatInteractor> interactorProvider) {
    return new DemoChatPresenter_Factory(interactorProvider);
  }

  @Override
  public DemoChatPresenter get() {
    // Any exception from the provider passes straight out of get(), and no presenter is created.
    return new DemoChatPresenter(interactorProvider.get());
  }
}
