/*
 * Plays the Dart side of the Pigeon startVerification channel. It sends through a
 * BasicMessageChannel on the executor's Dart-side messenger, using the host API's own codec. setUp
 * registers a handler that records the arguments and keeps the callback, or throws when
 * failOnStart is set. Replies are caught in an AtomicReference. It stays null until the callback
 * answers, then holds a one-element list on success or a code, message, details list on error.
 */
package com.sc.retail.faceidv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import strings2.StringDecoder;

/** The Pigeon host API of startVerification, played from the Dart end of its channel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaceIdvMessagesTest {
    private DartExecutor executor;
    private BasicMessageChannel<Object> dart;
    private final List<String> received = new ArrayList<>();
    /**
     * Callback of the most recently started call. A test completes the reply by calling success or
     * error on it.
     */
    private FaceIdvMessages.FaceIdvResultCallback pending;
    /**
     * When set before a call, the handler throws this instead of recording anything, which
     * exercises the reply to an exception.
     */
    private RuntimeException failOnStart;

    @Before
    public void setUp() {
        executor = new DartExecutor();
        FaceIdvMessages.FaceIdvHostApi.setUp(executor, (bizToken, lang, callback) -> {
            if (failOnStart != null) {
                throw failOnStart;
            }
            received.add(bizToken);
            received.add(lang);
            pending = callback;
        });
        // The channel name is the three decoded parts joined in this order. It must equal the name
        // the host API registered under, or messages would not reach it.
        String name = StringDecoder.decode(58528) + StringDecoder.decode(58527) + StringDecoder.decode(58529);
        dart = new BasicMessageChannel<>(executor.getDartSideMessenger(), name,
                FaceIdvMessages.FaceIdvHostApi.getCodec());
    }

    /**
     * Returns whatever reply has arrived by the time send returns, or null if none has.
     */
    private Object call(String bizToken, String lang) {
        AtomicReference<Object> reply = new AtomicReference<>();
        dart.send(new ArrayList<>(Arrays.asList(bizToken, lang)), reply::set);
        return reply.get();
    }

    @Test
    public void startVerificationRepliesWithTheResultMapInAList() {
        AtomicReference<Object> reply = new AtomicReference<>();
        dart.send(new ArrayList<>(Arrays.asList("token", "en")), reply::set);
        assertEquals(Arrays.asList("token", "en"), received);
        // No reply is given yet, because the reply waits for the kept callback.
        assertNull(reply.get());

        pending.success(Collections.singletonMap("code", 1000));
        // On success the result map is wrapped in a one-element list.
        assertEquals(Collections.singletonList(Collections.singletonMap("code", 1000)), reply.get());
    }

    @Test
    public void flutterErrorRepliesWithCodeMessageAndDetails() {
        AtomicReference<Object> reply = new AtomicReference<>();
        dart.send(new ArrayList<>(Arrays.asList("token", "en")), reply::set);
        pending.error(new FaceIdvMessages.FlutterError("1011", "cancel", null));
        // An error reply is the list of code, message and details, with null details kept in
        // place.
        assertEquals(Arrays.asList("1011", "cancel", null), reply.get());
    }

    @Test
    public void exceptionWhileStartingRepliesAtOnce() {
        failOnStart = new IllegalStateException("busy");
        // The exception is answered at once with three elements: its toString, then its simple
        // class name, then a third entry that is not checked here.
        List<?> reply = (List<?>) call("token", "en");
        assertEquals(3, reply.size());
        assertEquals(failOnStart.toString(), reply.get(0));
        assertEquals("IllegalStateException", reply.get(1));
    }

    @Test
    public void nullApiRemovesTheHandler() {
        // A null implementation removes the handler, so the send gets no reply and nothing is
        // recorded.
        FaceIdvMessages.FaceIdvHostApi.setUp(executor, null);
        assertNull(call("token", "en"));
        assertEquals(Collections.emptyList(), received);
    }
}
