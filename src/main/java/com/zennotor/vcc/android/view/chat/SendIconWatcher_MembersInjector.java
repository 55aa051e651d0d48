/*
 * Fills four dependency fields of a SendIconWatcher: the chat component, reconnect events
 * provider, connectivity provider and session provider. injectMembers asks each provider once per
 * call, in that order. It writes the results through static setters that assign the watcher's
 * fields directly, so those fields must stay visible to this package.
 */
package com.zennotor.vcc.android.view.chat;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;

public final class SendIconWatcher_MembersInjector implements MembersInjector<SendIconWatcher> {
  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<SessionProvider> sessionProvider;

  /**
   * Keeps the four providers as given; a null one fails with a NullPointerException only when
   * injectMembers reaches it.
   */
  public SendIconWatcher_MembersInjector(Provider<ChatComponent> chatComponentProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<SessionProvider> sessionProvider) {
    this.chatComponentProvider = chatComponentProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.connectivityProvider = connectivityProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Returns a new injector on each call; the four provider types differ, so misordered arguments
   * do not compile.
   */
  public static MembersInjector<SendIconWatcher> create(
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<SessionProvider> sessionProvider) {
    return new SendIconWatcher_MembersInjector(chatComponentProvider, channelsReconnectEventsProvider, connectivityProvider, sessionProvider);
  }

  /**
   * Each setter writes one field and fetches nothing, letting a caller supply a single dependency
   * it already holds.
   */
  public static void injectChannelsReconnectEventsProvider(SendIconWatcher instance,
      ChannelsReconnectEventsProvider channelsReconnectEventsProvider) {
    instance.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
  }

  public static void injectChatComponent(SendIconWatcher instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectConnectivityProvider(SendIconWatcher instance,
      ConnectivityProvider connectivityProvider) {
    instance.connectivityProvider = connectivityProvider;
  }

  public static void injectSessionProvider(SendIconWatcher instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  /**
   * If a get() throws, the fields before it stay set and the rest stay unset. Calling again asks
   * all four providers anew and overwrites every field.
   */
  public void injectMembers(SendIconWatcher instance) {
    injectChatComponent(instance, chatComponentProvider.get());
    injectChannelsReconnectEventsProvider(instance, channelsReconnectEventsProvider.get());
    injectConnectivityProvider(instance, connectivityProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
  }
}
