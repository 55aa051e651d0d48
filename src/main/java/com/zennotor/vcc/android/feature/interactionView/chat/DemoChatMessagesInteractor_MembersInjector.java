/*
 * Assigns the style provider to an existing DemoChatMessagesInteractor. injectMembers resolves the
 * value from the stored provider, while the static injectStyleProvider takes a value that is
 * already resolved, and DemoChatMessagesInteractor_Factory.get() also uses it.
 */
package com.zennotor.vcc.android.feature.interactionView.chat;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DemoChatMessagesInteractor_MembersInjector implements MembersInjector<DemoChatMessagesInteractor> {
  private final Provider<IStyleProvider> styleProvider;

  public DemoChatMessagesInteractor_MembersInjector(Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoChatMessagesInteractor> create(
      Provider<IStyleProvider> styleProvider) {
    return new DemoChatMessagesInteractor_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(DemoChatMessagesInteractor instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(DemoChatMessagesInteractor instance,
      IStyleProvider styleProvider) {
    // Writes the field directly, so the field must stay visible within this package. Making it
    // private would break this line.
    instance.styleProvider = styleProvider;
  }
}
