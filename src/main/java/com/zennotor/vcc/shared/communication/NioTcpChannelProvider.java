/*
 * Sends and receives media content over one non-blocking TCP socket registered with a NioClient.
 * initializeProvider starts an asynchronous connect. When the connect completes, receiving starts,
 * the initial frame is sent without going through prepareDataBeforeSend, and content that send()
 * buffered before the connection was ready is flushed in arrival order. After that, send() hands
 * content to the queueing policy supplied by the channel modifier, and each finished send removes
 * its sequence number from the policy and sends the policy's next item. Outgoing payloads get a
 * frame header holding their length, and incoming bytes are fed to the inherited
 * transmissionFramePicker until close() sets the closed flag.
 */
package com.zennotor.vcc.shared.communication;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.nio.EmptyListener;
import com.zennotor.util.nio.ICompletedListener;
import com.zennotor.util.nio.NioClient;
import com.zennotor.util.nio.SocketAsyncArgs;
import com.zennotor.util.serializationstream.ByteArrayView;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.util.serializationstream.SerializationStreamPool;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.communication.queueing.IChannelQueueingPolicy;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifier;
import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.InitialFrameContent;
import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;
import com.zennotor.vcc.shared.transmission.TransmissionFrame;

import java.io.IOException;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.List;

public class NioTcpChannelProvider extends ChannelProviderBase {

    private final SocketChannel socketChannel;

    private final NioClient nioClient;
    private final String channelId;


    private String hostname;
    private int port;


    /**
     * Set to true only in onConnectCompleted, while the connectBufferQueue lock is held and after
     * the buffered items have been sent; send() reads it to decide between buffering the item and
     * using the queueing policy.
     */
    private boolean socketInitialized;
    /**
     * Holds content passed to send() before the connection completes, and also serves as the lock
     * that orders buffering against the flush.
     */
    private List<MediaContent> connectBufferQueue = new ArrayList<>();

    /**
     * Guards channelQueueingPolicy, which is used both by send() callers and by send-completion
     * callbacks.
     */
    private final Object channelQueueingPolicyLock = new Object();

    /**
     * Once close() sets this flag it is never cleared; sending and the restart of receiving check
     * it and return early.
     */
    private boolean isClosed;

    private EmptyListener channelProviderClosedListener;

    private ITcpChannelModifier channelModifier;

    private IChannelQueueingPolicy channelQueueingPolicy;

    /**
     * A single receive args object with a fixed 32768-byte stream is reused for every receive,
     * which is why the stream is compacted after each read before the next receive starts.
     */
    private SocketAsyncArgs receiveSocketArgs;
    /**
     * Scratch stream that each piece of content is serialised into before it is copied or
     * processed into the pooled send stream; it is cleared after every send.
     */
    private SerializationStream sendTempStream;

    private final TransmissionContentTypes contentType;
    private final SerializationStreamPool serializationStreamPool;


    public NioTcpChannelProvider(NioClient client, String hostname, int port, TransmissionContentTypes contentType, ITcpChannelModifier channelModifier) throws IOException {
        super(contentType);
        channelId = strings.StringLookup.get(0x71C4) + contentType.toString() + strings.StringLookup.get(0x71C5);
        this.nioClient = client;
        this.contentType = contentType;
        this.channelModifier = channelModifier;
        this.channelQueueingPolicy = channelModifier.createQueueingPolicy();
        this.hostname = hostname;
        this.port = port;

        // The channel is only registered here; the connection is made later by initializeProvider.
        socketChannel = nioClient.registerChannel(hostname, port, contentType.toString());
        this.sendTempStream = SerializationStream.allocateDefault(strings.StringLookup.get(0x71C6) + contentType);

        SerializationStream receiveSerializationStream = SerializationStream.allocateFixed(32768, strings.StringLookup.get(0x71C7) + contentType);
        this.receiveSocketArgs = new SocketAsyncArgs(socketChannel, receiveSerializationStream, new ICompletedListener() {
            @Override
            public void completed(SocketAsyncArgs args) {
                onReceiveCompleted(args);
            }
        }, null);

        this.serializationStreamPool = new SerializationStreamPool(strings.StringLookup.get(0x71C8) + contentType);

    }

    private void onConnectCompleted(SocketAsyncArgs args) {

        // The user token is the InitialFrameContent that initializeProvider attached to the
        // connect args.
        InitialFrameContent content = (InitialFrameContent)args.userToken;

        Timber.i(channelId + strings.StringLookup.get(0x71C9));

        // Receiving starts before anything is written, and the initial frame is sent before any
        // buffered content, so it is the first message on the socket.
        startReceiving();
        sendContent(prepareInitialFrameBytesBeforeSend(content), true);

        synchronized (connectBufferQueue) {
            Timber.d(channelId + strings.StringLookup.get(0x71CA) + connectBufferQueue.size() + strings.StringLookup.get(0x71CB));

            // Buffered items are sent directly with their sequence numbers and skip the queueing
            // policy. socketInitialized is set only after the loop, while the lock is still held,
            // so a concurrent send() either lands in the buffer before the flush or waits and then
            // goes through the policy; it can never get ahead of the buffered items.
            while (connectBufferQueue.size() > 0) {
                MediaContent item = connectBufferQueue.remove(0);
                sendContent(item);
            }

            socketInitialized = true;

        }
    }


    private void onReceiveCompleted(SocketAsyncArgs args) {

        if (isClosed) {
            return;
        }

        TraceLog.trace(strings.StringLookup.get(0x71CC), contentType);
        // Until publishing has started, received bytes only accumulate in the frame picker. After
        // that, complete frames are published from the picker and its frame buffer is released
        // after each read.
        if (publishingStarted) {
            int receivedAmount = args.serializationStream.remaining();

            TraceLog.trace(strings.StringLookup.get(0x71CD), receivedAmount, contentType);
            transmissionFramePicker.appendData(args.serializationStream);
            publishMediaContent();
            transmissionFramePicker.releaseFrameBuffer();

            // compact keeps any unread bytes and frees the rest of the fixed buffer for the next
            // receive.
            args.serializationStream.compact();
        } else {
            TraceLog.trace(strings.StringLookup.get(0x71CE), contentType, args.serializationStream.remaining());
            transmissionFramePicker.appendData(args.serializationStream);
            args.serializationStream.compact();
        }

        // Each completion schedules the next receive, so reading continues until the provider is
        // closed.
        startReceiving();

    }

    private void onSendCompleted(SocketAsyncArgs args) {

        // sendContent always stores its sequence number as the user token, and the initial frame
        // uses -1. On completion that number is removed from the policy and the policy's last item
        // is sent, under the same lock as addToQueue.
        Integer sequenceNo = null;
        if (args.userToken instanceof Integer) sequenceNo = (Integer)args.userToken;

        if (sequenceNo != null) {
            synchronized (channelQueueingPolicyLock) {
                channelQueueingPolicy.remove(sequenceNo);
                sendLastFromQueue();
            }

        }
        TraceLog.trace(channelId + strings.StringLookup.get(0x71CF) + args.userToken + strings.StringLookup.get(0x71D0));
    }

    private void sendContent(ByteSerializable content, boolean isInitialFrame) {
        sendContent(content, isInitialFrame, -1);
    }

    /**
     * Builds one framed message. Header space is reserved in a pooled stream, the content is
     * serialised into sendTempStream, and the result is copied unchanged (initial frame) or passed
     * through prepareDataBeforeSend; the header is then filled in. The pooled stream goes back to
     * the pool in the completion callback, after onSendCompleted has run.
     */
    private void sendContent(ByteSerializable content, final boolean isFirst, final int sequenceNo) {
        if (isClosed) {
            return;
        }

        SocketAsyncArgs args = new SocketAsyncArgs(socketChannel, serializationStreamPool.get(), new ICompletedListener() {
            @Override
            public void completed(SocketAsyncArgs args) {
                onSendCompleted(args);
                serializationStreamPool.recycle(args.serializationStream);
            }
        }, sequenceNo);

        WritableStream headerPlaceHolder = args.serializationStream.putPlaceHolder(TransmissionFrame.getHeaderLength());
        content.serialize(sendTempStream);

        ByteArrayView byteArrayView = sendTempStream.getInternalArrayView();
        TraceLog.trace(strings.StringLookup.get(0x71D1), contentType, byteArrayView.getCount(), ByteHelper.convertByteArrayToString(byteArrayView.getArray(), byteArrayView.getOffset(), byteArrayView.getCount()));

        // The initial frame is written as is, everything else goes through prepareDataBeforeSend
        if (isFirst) {
            args.serializationStream.put(sendTempStream);
        } else {
            prepareDataBeforeSend(sendTempStream, args.serializationStream);
        }

        sendTempStream.clear();

        // The header is written into the reserved placeholder only after the payload, because its
        // value is taken from the stream's remaining() count at this point.
        TransmissionFrame.serializeToStream(headerPlaceHolder, args.serializationStream.remaining());

        TraceLog.trace(channelId + strings.StringLookup.get(0x71D2) + sequenceNo);

        // The flag is checked again because close() may have run while the message was being
        // built; in that case the message is dropped.
        if (!isClosed) {
            nioClient.sendAsync(args);
        }

    }

    private void sendContent(MediaContent content) {
        sendContent(content, false, content.sequenceNo);
    }

    private void sendLastFromQueue() {
        // getLast may return null when the policy has nothing to send, and then nothing happens.
        MediaContent mediaContent = channelQueueingPolicy.getLast();
        if (mediaContent != null) {
            sendContent(mediaContent);
        }
    }


    private void sendThroughQueuePolicy(MediaContent mediaContent) {
        // Adding and sending happen under one lock, so they cannot interleave with the removal
        // done in onSendCompleted.
        synchronized (channelQueueingPolicyLock) {
            channelQueueingPolicy.addToQueue(mediaContent);
            sendLastFromQueue();
        }
    }


    private void startReceiving() {

        if (!isClosed) {
            TraceLog.trace(channelId + strings.StringLookup.get(0x71D3));
            nioClient.receiveAsync(this.receiveSocketArgs);
        }

    }

    @Override
    public void close() {

        if (isClosed) {
            return;
        }

        // The flag is set before the socket is closed so that callbacks firing during or after the
        // close return early; a second close() call returns immediately.
        isClosed = true;
        try {
            socketChannel.close();
        } catch (IOException ex) {
            Timber.e(channelId + strings.StringLookup.get(0x71D4) + ex.toString());
            ex.printStackTrace();
        }

        // The closed listener is still notified when closing the socket threw an IOException.
        if (channelProviderClosedListener != null) channelProviderClosedListener.handle();

    }

    @Override
    public boolean supportsReconnecting() {
        return true;
    }

    @Override
    public void initializeProvider(final InitialFrameContent initialFrameContent) {

        Timber.d(strings.StringLookup.get(0x71D5), initialFrameContent.toString());

        // No stream is attached because a connect transfers no data; the initial frame travels as
        // the user token and is sent by onConnectCompleted.
        SocketAsyncArgs args = new SocketAsyncArgs(socketChannel, null, new ICompletedListener() {
            @Override
            public void completed(SocketAsyncArgs args) {
                onConnectCompleted(args);
            }
        }, initialFrameContent);

        // The channel modifier may change the args before the connect starts.
        channelModifier.modifyConnectEventArgs(args);
        nioClient.connectAsync(args, hostname, port);

    }

    @Override
    public void send(MediaContent mediaContent) {

        // Double-checked: the unlocked read avoids the lock once the socket is ready, and the
        // check under the lock catches a connect that finished in the meantime, so the item goes
        // to the policy and not into a buffer that has already been flushed.
        if (!socketInitialized) {

            synchronized (connectBufferQueue) {
                if (!socketInitialized) {
                    Timber.d(channelId + strings.StringLookup.get(0x71D6) + contentType + strings.StringLookup.get(0x71D7));
                    connectBufferQueue.add(mediaContent);
                    return;
                }
            }
        }

        sendThroughQueuePolicy(mediaContent);

    }

    @Override
    public void setChannelProviderFailedHandler(EmptyListener delegate) {

    }

    @Override
    public void setChannelProviderConnectedHandler(EmptyListener delegate) {

    }
}
