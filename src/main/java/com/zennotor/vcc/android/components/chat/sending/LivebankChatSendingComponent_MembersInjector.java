/*
 * Fills the avatar provider field of a sending component that already exists. injectMembers
 * resolves the stored Provider on every call. The static setter writes a given value directly and
 * is what the component factory uses right after construction.
 */
package com.zennotor.vcc.android.components.chat.sending;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class LivebankChatSendingComponent_MembersInjector implements MembersInjector<LivebankChatSendingComponent> {
  private final Provider<AvatarProvider> avatarProvider;

  public LivebankChatSendingComponent_MembersInjector(Provider<AvatarProvider> avatarProvider) {
    this.avatarProvider = avatarProvider;
  }

  public static MembersInjector<LivebankChatSendingComponent> create(
      Provider<AvatarProvider> avatarProvider) {
    return new LivebankChatSendingComponent_MembersInjector(avatarProvider);
  }

  @Override
  public void injectMembers(LivebankChatSendingComponent instance) {
    injectAvatarProvider(instance, avatarProvider.get());
  }

  public static void injectAvatarProvider(LivebankChatSendingComponent instance,
      AvatarProvider avatarProvider) {
    // A plain field write, so the field has to stay visible within this package. Calling it again
    // overwrites the earlier value.
    instance.avatarProvider = avatarProvider;
  }
}
