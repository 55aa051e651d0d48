package com.zennotor.vcc.shared.communication;

import static com.zennotor.vcc.testing.Fakes.fake;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.zennotor.util.nio.NioClient;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.transmission.InitialFrameContent;
import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import org.junit.After;
import org.junit.Test;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The NIO TCP channel against a plain server socket on 127.0.0.1. */
public class NioTcpChannelProviderTest {
    private final BlockingQueue<MediaContent> clientReceived = new LinkedBlockingQueue<>();
    private final BlockingQueue<Object> published = new LinkedBlockingQueue<>();
    private ServerSocket serverSocket;
    private Socket peer;
    private NioClientProvider nio;
    private IInteractionEventAggregator events;
    private NioTcpChannelProvider provider, secondProvider;
    private Socket secondPeer;

    private DataInputStream connect() throws Exception {
        serverSocket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        serverSocket.setSoTimeout(10000);
        events = fake(IInteractionEventAggregator.class, (name, a) -> {
            if (name.equals("publish")) published.add(a[0]);
            return null;
        });
        nio = new NioClientProvider(new NioClient(events, Executors.defaultThreadFactory()), Executors.defaultThreadFactory());
        nio.startNioClient();
        provider = openChannel(clientReceived);
        peer = accept();
        return new DataInputStream(peer.getInputStream());
    }

    /** A channel of the shared NioClient to the server socket; the peer end is taken with accept(). */
    private NioTcpChannelProvider openChannel(BlockingQueue<MediaContent> received) throws Exception {
        TcpChannelModifierFactory modifiers = new TcpChannelModifierFactory(
                fake(IClientApplicationConfigurationProvider.class), events, fake(IAdaptationConfiguration.class));
        NioTcpChannelProvider channel = new NioTcpChannelProvider(nio.getNioClient(), "127.0.0.1", serverSocket.getLocalPort(),
                TransmissionContentTypes.Callback, modifiers.create(TransmissionContentTypes.Callback));
        channel.setMediaContentReadyListener(received::add);
        channel.startPublishing();
        channel.initializeProvider(new InitialFrameContent(1, 10L, TransmissionContentTypes.Callback, null, null));
        return channel;
    }

    private Socket accept() throws Exception {
        Socket socket = serverSocket.accept();
        socket.setSoTimeout(10000);
        return socket;
    }

    /** A Callback frame as the server sends it: length, sequence number, ticks, content type, payload. */
    private static byte[] callbackFrame(int sequenceNo, byte[] payload) {
        ByteBuffer frame = ByteBuffer.allocate(4 + 12 + 2 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
        frame.putInt(frame.capacity()).putInt(sequenceNo).putLong(99L).putShort(MediaContent.MediaContentTypes.Callback.value).put(payload);
        return frame.array();
    }

    @Test
    public void aConnectionResetByThePeerIsPublishedAsAReadChannelError() throws Exception {
        DataInputStream in = connect();
        in.readFully(new byte[4 + InitialFrameContent.totalLength]);
        peer.setSoLinger(true, 0);
        peer.close();
        peer = null;

        Object event = published.poll(10, TimeUnit.SECONDS);
        assertNotNull(event);
        assertEquals(ChannelErrorEvent.class, event.getClass());
        assertEquals(true, event.toString().contains(ChannelErrorEvent.ChannelErrorType.READ.name()));
    }

    @Test
    public void aReadErrorOnOneChannelLeavesTheOthersReceiving() throws Exception {
        connect().readFully(new byte[4 + InitialFrameContent.totalLength]);
        BlockingQueue<MediaContent> secondReceived = new LinkedBlockingQueue<>();
        secondProvider = openChannel(secondReceived);
        secondPeer = accept();
        new DataInputStream(secondPeer.getInputStream()).readFully(new byte[4 + InitialFrameContent.totalLength]);
        peer.setSoLinger(true, 0);
        peer.close();
        peer = null;
        Object event = published.poll(10, TimeUnit.SECONDS);
        assertNotNull(event);
        assertEquals(ChannelErrorEvent.class, event.getClass());

        secondPeer.getOutputStream().write(callbackFrame(5, "after".getBytes("US-ASCII")));

        MediaContent content = secondReceived.poll(10, TimeUnit.SECONDS);
        assertNotNull(content);
        assertEquals(5, content.sequenceNo);
    }

    @Test
    public void aHostNameThatCannotBeResolvedIsPublishedAsAConnectChannelError() throws Exception {
        events = fake(IInteractionEventAggregator.class, (name, a) -> {
            if (name.equals("publish")) published.add(a[0]);
            return null;
        });
        nio = new NioClientProvider(new NioClient(events, Executors.defaultThreadFactory()), Executors.defaultThreadFactory());
        nio.startNioClient();
        TcpChannelModifierFactory modifiers = new TcpChannelModifierFactory(
                fake(IClientApplicationConfigurationProvider.class), events, fake(IAdaptationConfiguration.class));
        provider = new NioTcpChannelProvider(nio.getNioClient(), "no-such-host.invalid", 4000,
                TransmissionContentTypes.Callback, modifiers.create(TransmissionContentTypes.Callback));

        provider.initializeProvider(new InitialFrameContent(1, 10L, TransmissionContentTypes.Callback, null, null));

        Object event = published.poll(10, TimeUnit.SECONDS);
        assertNotNull(event);
        assertEquals(ChannelErrorEvent.class, event.getClass());
        assertEquals(true, event.toString().contains(ChannelErrorEvent.ChannelErrorType.CONNECT.name()));
    }

    @After
    public void tearDown() throws Exception {
        if (provider != null) provider.close();
        if (secondProvider != null) secondProvider.close();
        if (nio != null) nio.shutDown();
        if (peer != null) peer.close();
        if (secondPeer != null) secondPeer.close();
        if (serverSocket != null) serverSocket.close();
    }

    @Test
    public void framesGoOutLengthPrefixedAndASplitFrameArrivesOnceWhole() throws Exception {
        DataInputStream in = connect();
        byte[] prefix = new byte[4];
        in.readFully(prefix);
        int length = ByteBuffer.wrap(prefix).order(ByteOrder.LITTLE_ENDIAN).getInt();
        assertEquals(4 + InitialFrameContent.totalLength, length); // plain TCP: the initial frame goes as is
        byte[] rest = new byte[length - 4];
        in.readFully(rest);
        assertEquals(TransmissionContentTypes.Callback.getAsByte(), rest[12 + 4 + 1]);

        byte[] payload = "push".getBytes("US-ASCII");
        byte[] bytes = callbackFrame(3, payload);
        OutputStream out = peer.getOutputStream();
        out.write(bytes, 0, 7);
        out.flush();
        assertNull(clientReceived.poll(300, TimeUnit.MILLISECONDS));
        out.write(bytes, 7, bytes.length - 7);
        out.flush();

        MediaContent content = clientReceived.poll(10, TimeUnit.SECONDS);
        assertNotNull(content);
        assertEquals(3, content.sequenceNo);
        assertEquals(MediaContent.MediaContentTypes.Callback, content.type);
        byte[] got = new byte[content.contentBuffer.remaining()];
        for (int i = 0; i < got.length; i++) got[i] = content.contentBuffer.getByte();
        assertArrayEquals(payload, got);
    }
}
