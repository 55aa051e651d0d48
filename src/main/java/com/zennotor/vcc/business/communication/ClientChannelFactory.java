/*
 * Supplies the channel layer with a connection provider chosen from the device's stored network
 * diagnostic results. When the base ChannelFactory asks for a provider, createChanelProvider reads
 * the media engine recorded in DeviceInfoHelper and maps it to one of five flags. It then returns
 * either a KawasakiWebSocketChannelProvider aimed at the configured WebSocket address or the base
 * class's own provider. The diagnostic results are used without a null check on each call, so they
 * need to be available before any channel is created.
 */
package com.zennotor.vcc.business.communication;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.gartenix.timber.log.Timber;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ClientMediaEngine;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.ChannelFactory;
import com.zennotor.vcc.shared.communication.IChannelProvider;
import com.zennotor.vcc.shared.communication.KawasakiWebSocketChannelProvider;
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifier;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory;
import com.zennotor.vcc.shared.highavailability.MediaServerInfo;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults;
import com.zennotor.vcc.shared.security.IEncryptionHandler;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import strings.StringLookup;

@Singleton
public class ClientChannelFactory extends ChannelFactory {

  private final ISafeThreadFactory threadFactory;
  private final KawasakiWebSocketFactory kawasakiWebSocketFactory;
  /**
   * Set once in the constructor though not final; it is the source of the WebSocket address used
   * by every WebSocket branch in createChanelProvider.
   */
  private InteractionConfig interactionConfig;

  @com.gartenix.javax.inject.Inject
  public ClientChannelFactory(
          IInteractionObject interactionObject,
          InteractionConfig config,
          ITimeProvider timeProvider,
          ISessionObject sessionObject,
          IClientApplicationConfigurationProvider applicationConfigurationProvider,
          NioClientProvider nioClientProvider,
          IVccStatisticsAggregator statisticsAggregator,
          ITcpChannelModifierFactory channelModifierFactory,
          ISafeThreadFactory threadFactory,
          WebRtcController webRtcController,
          KawasakiWebSocketFactory kawasakiWebSocketFactory,
          ExternalAppCommunicationApi externalAppCommunicationApi) {

    // Passes the shared collaborators to ChannelFactory in that class's parameter order, which
    // differs from this constructor's. The config, thread factory and WebSocket factory stay here
    // for building WebSocket providers.
    super(interactionObject, timeProvider, sessionObject,nioClientProvider, statisticsAggregator, channelModifierFactory, applicationConfigurationProvider, externalAppCommunicationApi);
    this.interactionConfig = config;
    this.threadFactory = threadFactory;
    this.webRtcController = webRtcController;
    this.kawasakiWebSocketFactory = kawasakiWebSocketFactory;
  }

  /**
   * Returns a fixed server entry taken from the string table with 0 as its second value, whatever
   * requested is; the flag has no effect here.
   */
  @Override
  protected MediaServerInfo getServerInfo(boolean requested) {
    return new MediaServerInfo(StringLookup.get(1430), 0);
  }

  // Picks the channel provider matching the media engine chosen by the network diagnostics.
  @Override
  protected IChannelProvider createChanelProvider(IEncryptionHandler encryptionHandler, boolean secure, MediaServerInfo mediaServerInfo, TransmissionContentTypes contentTypes, ITcpChannelModifier channelModifierFactory) {
    // Read fresh on every call, so the engine choice follows whatever diagnostics DeviceInfoHelper
    // holds at that moment.
    NetworkDiagnosticResults networkDiagnosticResults = DeviceInfoHelper.getNetworkDiagnosticResults();

    boolean udp = false;
    boolean tls = false;
    boolean tcp = false;
    boolean vp8Tcp = false;
    boolean vp8Wss = false;

    // At most one flag becomes true because the checks form an else-if chain on the same engine
    // value; an engine outside these five leaves all flags false.
    if(networkDiagnosticResults.getClientMediaEngine().equals(ClientMediaEngine.WebRtcUdp)) {
      udp = true;
    } else if(networkDiagnosticResults.getClientMediaEngine().equals(ClientMediaEngine.WebRtcTls)) {
      tls = true;
    } else if(networkDiagnosticResults.getClientMediaEngine().equals(ClientMediaEngine.WebRtcTcp)) {
      tcp = true;
    } else if(networkDiagnosticResults.getClientMediaEngine().equals(ClientMediaEngine.Vp8Tcp)) {
      vp8Tcp = true;
    }else if(networkDiagnosticResults.getClientMediaEngine().equals(ClientMediaEngine.Vp8Wss)) {
      vp8Wss = true;
    }

    // These six broken-path values are only logged below; none of them changes which provider is
    // returned.
    boolean udpBroken = DeviceInfoHelper.getBrokenTcp();
    boolean tlsBroken = DeviceInfoHelper.getBrokenWebsocket();
    boolean tcpBroken = DeviceInfoHelper.getBrokenHttpPolling();
    boolean vp8TcpBroken = DeviceInfoHelper.getBrokenWebrtcUdp();
    boolean vp8WssBroken = DeviceInfoHelper.getBrokenWebrtcTls();
    boolean waserBroken = DeviceInfoHelper.getBrokenWebrtcTcp();

    // One debug line records every engine flag and broken flag, so the chosen path can be matched
    // against the diagnostics in the log.
    Timber.d(StringLookup.get(1424), tcp, tls, udp, vp8Tcp, vp8Wss, vp8TcpBroken, vp8WssBroken, waserBroken, udpBroken, tlsBroken, tcpBroken);

    // Four engine values (WebRtcUdp, WebRtcTls, WebRtcTcp, Vp8Wss) build the same WebSocket
    // provider from the stored address, the call's content types, the thread factory and the
    // WebSocket factory; they differ only in their log message.
    if (udp) {
      Timber.i(StringLookup.get(1425), contentTypes);
      return new KawasakiWebSocketChannelProvider(interactionConfig.getWebSocketAddress(), contentTypes, threadFactory, kawasakiWebSocketFactory);
    } else if (tls) {
      Timber.i(StringLookup.get(1426), contentTypes);
      return new KawasakiWebSocketChannelProvider(interactionConfig.getWebSocketAddress(), contentTypes, threadFactory, kawasakiWebSocketFactory);
    } else if (tcp) {
      Timber.i(StringLookup.get(1427), contentTypes);
      return new KawasakiWebSocketChannelProvider(interactionConfig.getWebSocketAddress(), contentTypes, threadFactory, kawasakiWebSocketFactory);
    } else if (vp8Tcp) {
      Timber.i(StringLookup.get(1428), contentTypes);
      // Vp8Tcp is the only case that delegates to ChannelFactory. It passes every argument
      // through, including the encryption handler, the secure flag and the server info, which the
      // WebSocket branches ignore.
      return super.createChanelProvider(encryptionHandler, secure, mediaServerInfo, contentTypes, channelModifierFactory);
    } else if (vp8Wss){
      Timber.i(StringLookup.get(1429), contentTypes, interactionConfig.getWebSocketAddress());
      return new KawasakiWebSocketChannelProvider(interactionConfig.getWebSocketAddress(), contentTypes, threadFactory, kawasakiWebSocketFactory);
    } else {
      // With no recognised engine the method returns null, so the caller receives no provider in
      // that case.
      return null;
    }
  }
}
