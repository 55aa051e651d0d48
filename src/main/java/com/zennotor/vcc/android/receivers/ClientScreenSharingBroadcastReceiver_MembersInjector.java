/*
 * Fills the screenSharingComponent field of a ClientScreenSharingBroadcastReceiver that already
 * exists, taking the value from the held provider. injectMembers fetches the value and hands it to
 * the static injectScreenSharingComponent, which does the write.
 */
package com.zennotor.vcc.android.receivers;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent;

public final class ClientScreenSharingBroadcastReceiver_MembersInjector implements MembersInjector<ClientScreenSharingBroadcastReceiver> {
  private final Provider<ScreenSharingComponent> screenSharingComponentProvider;

  public ClientScreenSharingBroadcastReceiver_MembersInjector(
      Provider<ScreenSharingComponent> screenSharingComponentProvider) {
    this.screenSharingComponentProvider = screenSharingComponentProvider;
  }

  public static MembersInjector<ClientScreenSharingBroadcastReceiver> create(
      Provider<ScreenSharingComponent> screenSharingComponentProvider) {
    return new ClientScreenSharingBroadcastReceiver_MembersInjector(screenSharingComponentProvider);
  }

  @Override
  public void injectMembers(ClientScreenSharingBroadcastReceiver instance) {
    // The provider is queried on every injection, so each receiver gets whatever the provider
    // yields at that call.
    injectScreenSharingComponent(instance, screenSharingComponentProvider.get());
  }

  public static void injectScreenSharingComponent(ClientScreenSharingBroadcastReceiver instance,
      ScreenSharingComponent screenSharingComponent) {
    // The field is written directly, so it must stay visible from this package.
    instance.screenSharingComponent = screenSharingComponent;
  }
}
