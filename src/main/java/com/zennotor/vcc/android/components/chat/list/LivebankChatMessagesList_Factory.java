/*
 * Builds a new chat message list on every get() call. It asks the stored Provider for the
 * date-separator flag at that moment and passes the value to the list's constructor, so a changed
 * flag only affects lists created later.
 */
package com.zennotor.vcc.android.components.chat.list;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

public final class LivebankChatMessagesList_Factory implements Factory<LivebankChatMessagesList> {
  private final Provider<Boolean> dateSeparatorsEnabledProvider;

  public LivebankChatMessagesList_Factory(Provider<Boolean> dateSeparatorsEnabledProvider) {
    this.dateSeparatorsEnabledProvider = dateSeparatorsEnabledProvider;
  }

  @Override
  public LivebankChatMessagesList get() {
    return new LivebankChatMessagesList(dateSeparatorsEnabledProvider.get());
  }

  public static LivebankChatMessagesList_Factory create(
      Provider<Boolean> dateSeparatorsEnabledProvider) {
    return new LivebankChatMessagesList_Factory(dateSeparatorsEnabledProvider);
  }
}
