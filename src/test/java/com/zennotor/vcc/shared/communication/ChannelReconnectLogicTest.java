/*
 * Drives ChannelReconnectLogic with fakes: a clock the test moves by hand, settings that answer at
 * once, and a channel that records what the logic asks of it. Each test feeds the logic failures,
 * connections, received content or a peer's receiver report, then checks which channel calls
 * followed or what content was sent. Reconnect and abort calls go into a blocking queue, so a test
 * can wait for them when they come after the delay.
 */
package com.zennotor.vcc.shared.communication;

import static com.zennotor.vcc.testing.Fakes.fake;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zennotor.util.Action1;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The reconnect rules a channel (NioChannel) hands its failures to: retry after a delay, give up after the tries or
 * the time allowed, and after reconnecting resend what the peer reports it missed. The channel is a fake that keeps
 * what the logic asks of it. (The SDK's TCP channels can't be opened here: see the sdk2 report.)
 */
public class ChannelReconnectLogicTest {
    /**
     * Names of every channel call other than the three answered directly, in order; blocking so
     * nextCall can wait out the reconnect delay.
     */
    private final BlockingQueue<String> calls = new LinkedBlockingQueue<>();
    /**
     * Content handed to the channel's sendContent, in the order sent.
     */
    private final List<MediaContent> sent = new ArrayList<>();
    /**
     * The fake clock in milliseconds; tests add to it to cross the 5 s and 60 s limits.
     */
    private long nowMs = 1_000_000L;
    private ChannelReconnectLogic logic;

    @Before
    public void setUp() {
        // TimeProvider counts 10000 ticks to the millisecond.
        ITimeProvider time = fake(ITimeProvider.class, (name, a) ->
                name.equals("getMsSinceZeroHour") ? nowMs : name.equals("getTicksSinceZeroHour") ? nowMs * 10000 : null);
        // The server's reconnect settings: 10 ms first delay, 2 tries, 60 s for a series.
        IClientApplicationConfigurationProvider[] settings = new IClientApplicationConfigurationProvider[1];
        // A lambda can't name the local it initialises, so the one-slot array lets the fake pass
        // itself to the callback.
        settings[0] = fake(IClientApplicationConfigurationProvider.class, (name, a) -> {
            switch (name) {
                // Runs the callback at once with this same fake, so the settings are in place as
                // soon as the logic asks for them.
                case "invokeWhenRemoteSettingsAvailable":
                    ((Action1<IClientApplicationConfigurationProvider>) a[0]).call(settings[0]);
                    return null;
                case "getReconnectInitialDelayMs": return 10;
                case "getReconnectMaxTriesCount": return 2;
                case "getReconnectMaxTimeBetweenReconnectsMs": return 5000;
                case "getReconnectTimeoutSec": return 60;
                default: return null;
            }
        });
        IReconnectChannel channel = fake(IReconnectChannel.class, (name, a) -> {
            switch (name) {
                case "getContentType": return TransmissionContentTypes.Callback;
                case "getNextMetaSeqNo": return -1;
                case "sendContent": sent.add((MediaContent) a[0]); return null;
                // Everything else, such as reconnect or abort, is queued by name for the test to
                // read.
                default: calls.add(name); return null;
            }
        });
        logic = new ChannelReconnectLogic(time, settings[0], fake(IInteractionObject.class));
        logic.initialize(channel);
    }

    private String nextCall() throws InterruptedException {
        // Waits up to 10 s, well past the 10 ms first delay, before failing the test.
        String call = calls.poll(10, TimeUnit.SECONDS);
        assertNotNull("the logic asked nothing of the channel", call);
        return call;
    }

    /**
     * A callback frame with the given sequence number and size zero-filled bytes; the writer
     * reports how many bytes it put.
     */
    private static MediaContent callback(int seqNo, int size) {
        return new MediaContent(MediaContent.MediaContentTypes.Callback, seqNo, 0L, stream -> {
            stream.put(new byte[size], 0, size);
            return size;
        });
    }

    /** What the receiving side makes of a frame the logic sends. */
    private static MediaContent received(MediaContent content) {
        // Serialises the frame and parses it back, so the test sees it as the peer would.
        SerializationStream stream = SerializationStream.allocateDefault("wire");
        content.serialize(stream);
        return new MediaContent(stream);
    }

    @Test
    public void aFailureReconnectsAfterTheDelayAndAFailureWhileOneIsPendingAddsNone() throws Exception {
        logic.handleChannelFailure();
        logic.handleChannelFailure();

        assertEquals("reconnect", nextCall());
        // A 200 ms quiet spell shows the second failure, made while a reconnect was pending, added
        // none.
        assertEquals(null, calls.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void afterTheTriesAllowedTheChannelIsAborted() throws Exception {
        // With 2 tries set, three failures in a row each still get a reconnect.
        for (int i = 0; i < 3; i++) {
            logic.handleChannelFailure();
            assertEquals("reconnect", nextCall());
        }
        logic.handleChannelFailure();
        assertEquals("abort", nextCall());

        // Nothing queued within 200 ms shows no reconnect or abort followed.
        logic.handleChannelFailure(); // an aborted channel is not tried again
        assertEquals(null, calls.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aReconnectWithinTheTimeBetweenReconnectsKeepsTheTriesCounted() throws Exception {
        // Connecting first gives the later reconnect an earlier connection to be measured against.
        logic.channelConnected();
        for (int i = 0; i < 3; i++) {
            logic.handleChannelFailure();
            assertEquals("reconnect", nextCall());
        }

        nowMs += 1_000L; // connected again a second later, under the 5 s between reconnects
        logic.channelConnected();
        logic.handleChannelFailure();

        assertEquals("abort", nextCall());
    }

    @Test
    public void aSeriesLongerThanTheTimeAllowedIsAborted() throws Exception {
        logic.handleChannelFailure();
        assertEquals("reconnect", nextCall());

        // 61 s later is past the 60 s allowed for one series of reconnects.
        nowMs += 61_000L;
        logic.handleChannelFailure();

        assertEquals("abort", nextCall());
    }

    @Test
    public void onConnectingTheChannelReportsTheLastSequenceNumberItReceived() {
        logic.receivedContent(callback(7, 1));

        logic.channelConnected();

        // The first frame sent on connecting is the report, read back through serialisation.
        MediaContent report = received(sent.get(0));
        assertTrue(MediaContentReceiverReport.isReceiverReport(report, TransmissionContentTypes.Callback));
        assertEquals(7, new MediaContentReceiverReport(report.contentBuffer.getRemaining(), TransmissionContentTypes.Callback).highestReceivedSeqNo);
        // Sending stays held until the peer's own report arrives.
        assertFalse(logic.isSendingAllowed());
    }

    @Test
    public void thePeersReportGetsWhatItMissedResentInOrderThenSendingResumes() {
        // Frames 1 to 4 pass through the logic before sending, which keeps them for a possible
        // resend.
        for (int seq = 1; seq <= 4; seq++) logic.aboutToSendContent(callback(seq, 10));

        // The peer has 2, so only 3 and 4 go again, in that order.
        logic.handleReceiverReport(new MediaContentReceiverReport(2, TransmissionContentTypes.Callback));

        assertEquals(2, sent.size());
        assertEquals(3, sent.get(0).sequenceNo);
        assertEquals(4, sent.get(1).sequenceNo);
        assertTrue(logic.isSendingAllowed());
        assertTrue(logic.isReadyToReceive());
    }

    @Test
    public void aFullResendBufferKeepsTheNewestContent() {
        // 30 frames of 4 KiB: more than the 100 KiB the buffer holds
        for (int seq = 1; seq <= 30; seq++) logic.aboutToSendContent(callback(seq, 4096));

        // A report of 0 asks for everything, which lets the test see how much of the 30 the buffer
        // kept.
        logic.handleReceiverReport(new MediaContentReceiverReport(0, TransmissionContentTypes.Callback));

        // 30 × 4096 = 122,880 bytes of payload against 102,400, so some of the oldest frames are
        // gone.
        assertTrue(sent.size() < 30);
        assertEquals(30, sent.get(sent.size() - 1).sequenceNo);
        // What is resent is one unbroken run of sequence numbers ending at the newest.
        for (int i = 1; i < sent.size(); i++) assertEquals(sent.get(i - 1).sequenceNo + 1, sent.get(i).sequenceNo);
    }
}
