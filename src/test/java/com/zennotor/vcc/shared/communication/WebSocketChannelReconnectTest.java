package com.zennotor.vcc.shared.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.gartenix.ws.client.WebSocketFactory;
import com.zennotor.util.threading.SafeThreadFactory;
import com.zennotor.util.threading.ThrowableListener;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.TimeProvider;
import com.zennotor.vcc.shared.transmission.InitialFrameContent;
import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The websocket channel reconnects through ChannelReconnectLogic after the peer drops it. */
public class WebSocketChannelReconnectTest {
    private final MockWebServer server = new MockWebServer();
    private final MockWebServer second = new MockWebServer();
    private volatile MockWebServer current = server;
    private final BlockingQueue<WebSocket> opened = new LinkedBlockingQueue<>();
    private volatile KawasakiWebSocketChannelProvider provider;

    private static final ThrowableListener ERRORS = new ThrowableListener() {
        @Override public void handle(Throwable throwable) { }
        @Override public void handle(Throwable throwable, boolean canBeShared) { }
        @Override public Throwable getInternalThrowableInfo() { return null; }
    };

    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            Class<?> r = m.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            return null;
        });
    }

    private void enqueueUpgrade(MockWebServer server) {
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override public void onOpen(WebSocket webSocket, Response response) { opened.add(webSocket); }
        }));
    }

    /** Joins provider and reconnect logic as NioChannel does: failure -> logic, logic -> new provider. */
    private class Channel implements IReconnectChannel {
        final ChannelReconnectLogic logic = new ChannelReconnectLogic(new TimeProvider(),
                inert(IClientApplicationConfigurationProvider.class), inert(IInteractionObject.class));
        final AtomicInteger metaSeq = new AtomicInteger();

        void open() {
            KawasakiWebSocketChannelProvider old = provider;
            if (old != null) old.close();
            provider = new KawasakiWebSocketChannelProvider("ws://127.0.0.1:" + current.getPort() + "/callback",
                    TransmissionContentTypes.Callback, new SafeThreadFactory(ERRORS),
                    new LivebankKawasakiWebSocketFactory(new WebSocketFactory()));
            provider.setChannelProviderFailedHandler(logic::handleChannelFailure);
            provider.setChannelProviderConnectedHandler(logic::channelConnected);
            provider.setMediaContentReadyListener(content -> { });
            provider.startPublishing();
            provider.initializeProvider(new InitialFrameContent(1, 10L, TransmissionContentTypes.Callback, null, null));
        }

        @Override public TransmissionContentTypes getContentType() { return TransmissionContentTypes.Callback; }
        @Override public void reconnect() { open(); }
        @Override public void sendContent(MediaContent mediaContent) { provider.send(mediaContent); }
        @Override public void notifyAbortByTooManyReconnects() { }
        @Override public void abort() { }
        @Override public int getNextMetaSeqNo() { return metaSeq.decrementAndGet(); }
    }

    @After
    public void tearDown() throws Exception {
        if (provider != null) provider.close();
        try { second.shutdown(); } catch (java.io.IOException ignored) { }
        try { server.shutdown(); } catch (java.io.IOException ignored) { }
    }

    @Test
    public void whenThePeerDropsTheSocketTheChannelConnectsAgain() throws Exception {
        enqueueUpgrade(server);
        enqueueUpgrade(second);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        second.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        Channel channel = new Channel();
        channel.logic.initialize(channel);
        channel.open();

        WebSocket first = opened.poll(10, TimeUnit.SECONDS);
        assertNotNull(first);
        // the peer goes away without a close handshake; the media server now answers elsewhere
        current = second;
        try { server.shutdown(); } catch (java.io.IOException ignored) { }

        assertNotNull("no reconnect after the peer dropped the socket", opened.poll(10, TimeUnit.SECONDS));
        assertEquals(1, second.getRequestCount());
    }
}
