/*
 * Sets the presenter field of a BasePresentationChatView from a provider whenever injectMembers
 * runs. The static injectPresenter is also called by the DemoPresentationChatView injector to set
 * this same field.
 */
package com.zennotor.vcc.android.view.presentation2;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.presenter.PresentationChatPresenter;

public final class BasePresentationChatView_MembersInjector implements MembersInjector<BasePresentationChatView> {
  private final Provider<PresentationChatPresenter> presenterProvider;

  public BasePresentationChatView_MembersInjector(Provider<PresentationChatPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BasePresentationChatView> create(
      Provider<PresentationChatPresenter> presenterProvider) {
    return new BasePresentationChatView_MembersInjector(presenterProvider);
  }

	@Override
  public void injectMembers(BasePresentationChatView instance) {
    // The provider is read on every call, not when the injector is built, so each injection takes
    // whatever get() returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BasePresentationChatView instance,
      PresentationChatPresenter presenter) {
    instance.presenter = presenter;
  }
}
