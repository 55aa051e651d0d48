/*
 * Drives the logger plugin from the Dart end of the Flutter engine that a Robolectric-built
 * MainActivity hosts, and checks what reaches a local LogServer. Each test sends the configure
 * call with the server's URL first, then the init call, and only then log entries. A call that
 * carries a plain string supplies the value that later comes back in an upload header. Every reply
 * lands, in order, in the shared replies list, so assertions on that list also check that each
 * call answered. setUp builds a fresh server, network and activity for each test, and tearDown
 * stops the server.
 */
package com.sc.retail.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sc.retail.scmobile.MainActivity;
import com.sc.retail.scmobile.OnlineNetwork;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import keystore.AndroidKeyStoreProvider;
import localserver.LogServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import strings2.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class LoggerPluginTest {
    private LogServer server;
    private MethodChannel dart;
    /**
     * Filled by the callbacks in call. JUnit creates a new test object for each test, so every
     * test starts with an empty list.
     */
    private final List<Object> replies = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Installed, like the online network below, before the activity is built, so both are
        // already there when its plugins register.
        AndroidKeyStoreProvider.install();
        OnlineNetwork.set();
        // Started with 0. The tests read the address back from server.url() rather than assuming a
        // port.
        server = LogServer.start(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Messages sent on the Dart-side messenger reach the handlers that the plugins registered
        // on the engine, just as calls from Dart would.
        BinaryMessenger dartSide = activity.getFlutterEngine().getDartExecutor().getDartSideMessenger();
        dart = new MethodChannel(dartSide, StringDecoder.decode(41018));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Records every outcome in one list: a success as its value, a failure as an "error code
     * message" string, and an unknown method as "notImplemented".
     */
    private void call(String method, Object arguments) {
        dart.invokeMethod(method, arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                replies.add(result);
            }

            @Override
            public void error(String code, String message, Object details) {
                replies.add("error " + code + " " + message);
            }

            @Override
            public void notImplemented() {
                replies.add("notImplemented");
            }
        });
    }

    @Test
    public void errorLogFromDartIsQueuedAndUploadedToTheLogServer() throws Exception {
        Map<String, Object> configure = new HashMap<>();
        configure.put(StringDecoder.decode(41034), server.url());
        configure.put(StringDecoder.decode(41036), "market");
        call(StringDecoder.decode(41033), configure);
        Map<String, Object> init = new HashMap<>();
        init.put(StringDecoder.decode(41032), "device");
        call(StringDecoder.decode(41031), init);
        call(StringDecoder.decode(41037), "token-1");
        Map<String, Object> error = new HashMap<>();
        error.put(StringDecoder.decode(41025), "boom");
        error.put(StringDecoder.decode(41026), "at main()");
        error.put(StringDecoder.decode(41028), true);
        call(StringDecoder.decode(41024), error);
        // All four calls (configure, init, the token string and the error) must have succeeded
        // with true before any upload is awaited.
        assertEquals(List.of(true, true, true, true), replies);

        // The upload is awaited on its own, with up to 20 seconds. A full reply list does not yet
        // mean the upload has arrived.
        List<LogServer.Upload> uploads = server.awaitUploads(1, 20, TimeUnit.SECONDS);
        assertEquals(1, uploads.size());
        LogServer.Upload upload = uploads.get(0);
        // The Java literal holds a backslash followed by n. So the body must join the message and
        // the stack text with that two-character sequence, not with a real line break.
        assertTrue(upload.body, upload.body.contains("boom\\nat main()"));
        // The string sent with decode(41037) comes back in a request header, behind a fixed
        // decoded prefix.
        assertEquals(StringDecoder.decode(7979) + "token-1", upload.headers.get(StringDecoder.decode(48692)));
    }

    @Test
    public void logsWaitForTheTokenAndGoUpTogether() throws Exception {
        Map<String, Object> configure = new HashMap<>();
        configure.put(StringDecoder.decode(41034), server.url());
        call(StringDecoder.decode(41033), configure);
        call(StringDecoder.decode(41031), new HashMap<>());
        Map<String, Object> first = new HashMap<>();
        first.put(StringDecoder.decode(41025), "first");
        call(StringDecoder.decode(41024), first);
        // With no token set yet, no upload may arrive within 3 seconds, so the first entry is held
        // back.
        assertTrue(server.awaitUploads(1, 3, TimeUnit.SECONDS).isEmpty());

        call(StringDecoder.decode(41037), "token-2");
        Map<String, Object> second = new HashMap<>();
        second.put(StringDecoder.decode(41025), "second");
        call(StringDecoder.decode(41024), second);
        List<LogServer.Upload> uploads = server.awaitUploads(1, 20, TimeUnit.SECONDS);
        assertEquals(1, uploads.size());
        // Both texts appear in a single upload, so the held entry was kept and sent together with
        // the later one.
        assertTrue(uploads.get(0).body, uploads.get(0).body.contains("first") && uploads.get(0).body.contains("second"));
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        // A method name that no handler knows ends in notImplemented, not in an error reply.
        call("nope", null);
        assertEquals(List.of("notImplemented"), replies);
    }
}
