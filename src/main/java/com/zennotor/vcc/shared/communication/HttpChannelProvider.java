/*
 * Carries one transmission content type over HTTP polling. initializeProvider must run first. It
 * marks the provider running, gets the shared polling engine for the type from
 * HttpPollingEnginesAggregator, configures it, queues the initial frame and starts polling. After
 * that, send turns each MediaContent into a framed byte array through convert and queues it on the
 * same engine. Incoming chunks pass through routeChunkToPicker and wait in the frame picker until
 * startPublishing allows them to be published. A close, whether called directly or caused by a
 * polling error, runs only once and notifies the failed handler.
 */
package com.zennotor.vcc.shared.communication;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.nio.EmptyListener;
import com.zennotor.util.serializationstream.ByteArrayView;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.util.serializationstream.SerializationStreamPool;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.InitialFrameContent;
import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;
import com.zennotor.vcc.shared.transmission.TransmissionFrame;

import java.nio.ByteBuffer;

import strings.StringLookup;

public class HttpChannelProvider extends ChannelProviderBase {

    private String serviceBaseAddress;
    private String interactionPartyId;
    /**
     * The constructor type is used only for logging and for naming the streams. The engine is
     * chosen and frames are queued under transmissionContentType, which comes from the initial
     * frame.
     */
    private final TransmissionContentTypes contentType;
    private final SerializationStreamPool serializationStreamPool;
    /**
     * This scratch stream receives each object's raw serialization and is cleared at the end of
     * every convert, so the next call starts empty.
     */
    private SerializationStream sendTempStream;
    private final ISafeThreadFactory threadFactory;

    private EmptyListener channelProviderConnectedHandler;
    private EmptyListener channelProviderFailedHandler;
    private HttpPollingEngine httpPollingEngine = null;
    /**
     * Starts false for Callback, because the callback engine already switches to normal pace in
     * its constructor. For other types it is true until the first Content media is sent.
     */
    private boolean isFirstSend = true;
    private TransmissionContentTypes transmissionContentType = null;
    /**
     * Stays false until startPublishing; until then received chunks are only buffered in the
     * picker.
     */
    private boolean publishingStarted = false;
    /**
     * Set by initializeProvider and cleared by closeImpl. While it is false, send drops media and
     * a repeated close does nothing.
     */
    private boolean channelProviderRunning = false;



    /**
     * Registered on the engine as its polling error handler. It closes with fromError true, so no
     * shutdown request is sent, but the failed handler is still called.
     */
    private Action0 onPollingError = new Action0() {

        @Override
        public void call() {
            closeImpl(true);
        }
    };



    public HttpChannelProvider(String serviceBaseAddress, TransmissionContentTypes contentType, String interactionPartyId, ISafeThreadFactory threadFactory) {
        super(contentType);
        this.contentType = contentType;
        this.serviceBaseAddress = serviceBaseAddress;
        this.interactionPartyId = interactionPartyId;
        this.threadFactory = threadFactory;
        this.serializationStreamPool = new SerializationStreamPool(StringLookup.get(1945) + contentType);
        this.sendTempStream = SerializationStream.allocateDefault(StringLookup.get(1946) + contentType);
    }


    private void closeImpl(boolean fromError) {

        // This guard makes close idempotent, so an explicit close racing with a polling error
        // notifies the failed handler only once.
        if (channelProviderRunning == false) {
            return;
        }
        channelProviderRunning = false;
        Timber.d(StringLookup.get(1947), transmissionContentType, fromError);

        // Only an explicit close asks the engine to drop this type's queued frames, notify the
        // server and release its client count.
        if (fromError == false) {
            httpPollingEngine.shutdownChannel(transmissionContentType);
        }
        if(channelProviderFailedHandler != null) {
            channelProviderFailedHandler.handle();
        }
    }


    /**
     * Builds a new array of the combined length, with bytesA first. For example, 3 and 5 bytes
     * give 8 bytes, with bytesB starting at index 3.
     */
    private byte[] concat(byte[] bytesA, byte[] bytesB) {

        byte[] newBytes = new byte[bytesA.length + bytesB.length];
        int offset = 0;
        offset = ByteHelper.appendBytes(offset, newBytes, bytesA);
        offset = ByteHelper.appendBytes(offset, newBytes, bytesB);

        return newBytes;
    }

    private byte[] convert(ByteSerializable obj) {

        SerializationStream stream = serializationStreamPool.get();
        // Reserves room for the frame header at the front of the pooled stream. The header is
        // filled in once the payload length is known.
        WritableStream headerPlaceHolder = stream.putPlaceHolder(TransmissionFrame.getHeaderLength());
        obj.serialize(sendTempStream);
        ByteArrayView byteView = sendTempStream.getInternalArrayView();
        TraceLog.trace(StringLookup.get(1948), contentType, byteView.getCount(),
                ByteHelper.convertByteArrayToString(byteView.getArray(), byteView.getOffset(), byteView.getCount()));
        // prepareDataBeforeSend writes the processed payload from the scratch stream into the
        // pooled stream, after the header placeholder.
        prepareDataBeforeSend(sendTempStream, stream);
        sendTempStream.clear();
        TraceLog.trace(StringLookup.get(1949));
        // The header is written with stream.remaining() as its length argument, after the whole
        // payload is in place.
        TransmissionFrame.serializeToStream(headerPlaceHolder, stream.remaining());
        byteView = stream.getInternalArrayView();
        // The bytes are taken out before the stream is recycled, because the pool may hand the
        // same stream out again afterwards.
        byte[] encoded = byteView.getArray(byteView.getOffset(), byteView.getCount());
        serializationStreamPool.recycle(stream);

        return encoded;
    }

    @Override
    public void close() {
        closeImpl(false);
    }

    @Override
    public void initializeProvider(InitialFrameContent initialFrameContent) {
        TraceLog.trace(StringLookup.get(1950), initialFrameContent.toString());
        channelProviderRunning = true;
        this.transmissionContentType = initialFrameContent.transmissionContentType;
        isFirstSend = (transmissionContentType == TransmissionContentTypes.Callback ? false : true);
        // Audio, Video and Screen share one engine, so these setters also replace the settings
        // that other providers of that group put on it.
        httpPollingEngine = HttpPollingEnginesAggregator.getHttpPollingEngine(transmissionContentType);
        httpPollingEngine.setServicesBaseAddress(serviceBaseAddress);
        httpPollingEngine.setInteractionPartyId(interactionPartyId);
        httpPollingEngine.setPollingErrorHandler(onPollingError);
        httpPollingEngine.setThreadFactory(threadFactory);

        ByteSerializable resultMessage = prepareInitialFrameBytesBeforeSend(initialFrameContent);
        // The initial frame is queued before ignite, so the first poll carries it. Ignite counts
        // this provider as a client and starts polling only if the engine is idle.
        httpPollingEngine.add(convert(resultMessage), transmissionContentType);
        httpPollingEngine.ignite();

        if (channelProviderConnectedHandler != null) {
            channelProviderConnectedHandler.handle();
        }
    }

    @Override
    protected ByteSerializable prepareInitialFrameBytesBeforeSend(final ByteSerializable bytes) {
        return new ByteSerializable() {
            @Override
            public int serialize(WritableStream stream) {
                int writtenData = bytes.serialize(stream);
                byte[] hmacData = CommunicationConstants.SAFE_CHANNEL_HMAC_BYTES;
                stream.put(hmacData, 0, hmacData.length);
               return writtenData + hmacData.length;
            }
        };
    }

    @Override
    public boolean supportsReconnecting() {
        return false;
    }

    public void routeChunkToPicker(byte[] chunk) {

        // After publishing starts, each chunk is appended, any complete frames are published, and
        // the picker's frame buffer is released.
        if (publishingStarted == true) {
            TraceLog.trace(StringLookup.get(1951), chunk.length, contentType);
            transmissionFramePicker.appendData(SerializationStream.wrap(ByteBuffer.wrap(chunk)));
            publishMediaContent();
            transmissionFramePicker.releaseFrameBuffer();
        } else {
            TraceLog.trace(StringLookup.get(1952), contentType, chunk.length);
            transmissionFramePicker.appendData(SerializationStream.wrap(ByteBuffer.wrap(chunk)));
        }
    }

    @Override
    public void send(MediaContent mediaContent) {
        if (channelProviderRunning == true) {
            // Only the first Content-type media switches the engine to normal pace. Other media
            // types sent earlier leave the one-second delay in place.
            if (isFirstSend) {
                if (mediaContent.type == MediaContent.MediaContentTypes.Content) {
                    isFirstSend = false;
                    httpPollingEngine.setRequestNormalPace();
                }
            }
            httpPollingEngine.add(convert(mediaContent), transmissionContentType);
        }
    }

    @Override
    public void setChannelProviderConnectedHandler(EmptyListener channelProviderConnectedHandler) {
        this.channelProviderConnectedHandler = channelProviderConnectedHandler;
    }

    @Override
    public void setChannelProviderFailedHandler(EmptyListener channelProviderFailedHandler) {
        this.channelProviderFailedHandler = channelProviderFailedHandler;
    }

    @Override
    public void startPublishing() {
        super.startPublishing();
        publishingStarted = true;
    }
}
