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
import strings2.V_2;

@RunWith(RobolectricTestRunner.class)
public class LoggerPluginTest {
    private LogServer server;
    private MethodChannel dart;
    private final List<Object> replies = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        OnlineNetwork.set();
        server = LogServer.start(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger dartSide = activity.getFlutterEngine().getDartExecutor().getDartSideMessenger();
        dart = new MethodChannel(dartSide, V_2.a(41018));
    }

    @After
    public void tearDown() {
        server.stop();
    }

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
        configure.put(V_2.a(41034), server.url());
        configure.put(V_2.a(41036), "market");
        call(V_2.a(41033), configure);
        Map<String, Object> init = new HashMap<>();
        init.put(V_2.a(41032), "device");
        call(V_2.a(41031), init);
        call(V_2.a(41037), "token-1");
        Map<String, Object> error = new HashMap<>();
        error.put(V_2.a(41025), "boom");
        error.put(V_2.a(41026), "at main()");
        error.put(V_2.a(41028), true);
        call(V_2.a(41024), error);
        assertEquals(List.of(true, true, true, true), replies);

        List<LogServer.Upload> uploads = server.awaitUploads(1, 20, TimeUnit.SECONDS);
        assertEquals(1, uploads.size());
        LogServer.Upload upload = uploads.get(0);
        assertTrue(upload.body, upload.body.contains("boom\\nat main()"));
        assertEquals(StringDecoder.decode(7979) + "token-1", upload.headers.get(StringDecoder.decode(48692)));
    }

    @Test
    public void logsWaitForTheTokenAndGoUpTogether() throws Exception {
        Map<String, Object> configure = new HashMap<>();
        configure.put(V_2.a(41034), server.url());
        call(V_2.a(41033), configure);
        call(V_2.a(41031), new HashMap<>());
        Map<String, Object> first = new HashMap<>();
        first.put(V_2.a(41025), "first");
        call(V_2.a(41024), first);
        assertTrue(server.awaitUploads(1, 3, TimeUnit.SECONDS).isEmpty());

        call(V_2.a(41037), "token-2");
        Map<String, Object> second = new HashMap<>();
        second.put(V_2.a(41025), "second");
        call(V_2.a(41024), second);
        List<LogServer.Upload> uploads = server.awaitUploads(1, 20, TimeUnit.SECONDS);
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0).body, uploads.get(0).body.contains("first") && uploads.get(0).body.contains("second"));
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        call("nope", null);
        assertEquals(List.of("notImplemented"), replies);
    }
}
