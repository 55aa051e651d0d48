/*
 * Builds LivebankSendMessageEnabler objects from five providers: chat, reconnect events,
 * connectivity, session and client configuration. The constructor and create() only store these
 * providers. get() resolves all five, in parameter order, and passes them to a new enabler. No
 * enabler is kept between calls, so every get() produces a fresh instance.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.sendIcon;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;

public final class LivebankSendMessageEnabler_Factory implements Factory<LivebankSendMessageEnabler> {
  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  /**
   * Assigns the providers without calling or checking them, so a null provider is only noticed
   * when get() dereferences it.
   */
  public LivebankSendMessageEnabler_Factory(Provider<ChatComponent> chatComponentProvider, Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider, Provider<ConnectivityProvider> connectivityProvider, Provider<SessionProvider> sessionProvider, Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.chatComponentProvider = chatComponentProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.connectivityProvider = connectivityProvider;
    this.sessionProvider = sessionProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  /**
   * Static equivalent of the constructor. The distinct type argument of each parameter makes a
   * swapped argument a compile error rather than a wrong dependency.
   */
  public static LivebankSendMessageEnabler_Factory create(
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    return new LivebankSendMessageEnabler_Factory(chatComponentProvider, channelsReconnectEventsProvider, connectivityProvider, sessionProvider, clientApplicationConfigurationProvider);
  }

  /**
   * Arguments are evaluated left to right, so the chat provider is queried first and the
   * configuration provider last. An exception from any provider aborts the call before the enabler
   * is constructed.
   */
  @Override
  public LivebankSendMessageEnabler get() {
    return new LivebankSendMessageEnabler(chatComponentProvider.get(), channelsReconnectEventsProvider.get(), connectivityProvider.get(), sessionProvider.get(), clientApplicationConfigurationProvider.get());
  }
}
