/*
 * Sets the presenter and style provider fields of a DemoPresentationChatView. The presenter is
 * assigned through BasePresentationChatView_MembersInjector.injectPresenter, which only compiles
 * because this view is accepted as a BasePresentationChatView. The style provider is assigned by
 * this class's own static method. Both providers are stored at construction and read only inside
 * injectMembers.
 */
package com.zennotor.vcc.android.view.presentation2;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.presenter.PresentationChatPresenter;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DemoPresentationChatView_MembersInjector implements MembersInjector<DemoPresentationChatView> {
  private final Provider<PresentationChatPresenter> presenterProvider;

  private final Provider<IStyleProvider> styleProvider;

  public DemoPresentationChatView_MembersInjector(Provider<PresentationChatPresenter> presenterProvider,
      Provider<IStyleProvider> styleProvider) {
    this.presenterProvider = presenterProvider;
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoPresentationChatView> create(
      Provider<PresentationChatPresenter> presenterProvider, Provider<IStyleProvider> styleProvider) {
    return new DemoPresentationChatView_MembersInjector(presenterProvider, styleProvider);
  }

	@Override
  public void injectMembers(DemoPresentationChatView instance) {
    BasePresentationChatView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // If styleProvider.get() throws, the presenter assigned on the line above stays set, so a
    // failed injection can leave the view half filled.
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(DemoPresentationChatView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
