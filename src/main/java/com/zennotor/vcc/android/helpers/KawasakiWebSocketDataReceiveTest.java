/*
 * Measures how fast binary WebSocket messages arrive from a given address. performTest stores the
 * address and two listeners in static fields, resets the counters and starts a worker thread that
 * opens the socket. Each binary message adds its arrival time and byte count under the class lock.
 * When the socket disconnects, the connect fails or terminate is called, close works out duration
 * and average kbps, counts arrivals per second and hands both to the finished listener, once per
 * run, while progress and errors go to the message listener as formatted lines. All run state is
 * static, so a second performTest from any instance resets the state of the running one.
 */
package com.zennotor.vcc.android.helpers;

import android.util.Log;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.gartenix.timber.log.Timber;
import com.gartenix.ws.client.ThreadType;
import com.gartenix.ws.client.WebSocket;
import com.gartenix.ws.client.WebSocketAdapter;
import com.gartenix.ws.client.WebSocketException;
import com.gartenix.ws.client.WebSocketFrame;
import com.gartenix.ws.client.WebSocketListener;
import com.gartenix.ws.client.WebSocketState;
import com.zennotor.util.Action0;
import com.zennotor.util.Action2;
import com.zennotor.util.StringUtils;
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import strings.StringLookup;

@Singleton
public class KawasakiWebSocketDataReceiveTest {

    static {
        StringLookup.register(KawasakiWebSocketDataReceiveTest.class, 1103);
    }

    private static final int TIMEOUT = 0;

    private final KawasakiWebSocketFactory kawasakiWebSocketFactory;

    /**
     * Socket of the current run; the worker thread sets it under the class lock, and close clears
     * it after disconnecting an open socket.
     */
    private static WebSocket webSocket;

    /**
     * Arrival time in milliseconds of each binary message, in the order the listener saw them;
     * replaced by a new list each run and read by updateStats and drawChart.
     */
    private static List<Long> receivedTimes;
    /**
     * Sum of message lengths in bytes for the run, kept as a double for the bandwidth division.
     */
    private static double bytesReceived;
    private static String address;
    /**
     * Per-second frame counts built by drawChart and passed to onFinishedListener.
     */
    private static List<Long> framesInSeconds;

    private static double testDurationMs;
    private static double avgBandwidthKbps;
    private static Action2<List<Long>, String> onFinishedListener;
    private static Action2<Integer, String> onMessageListener;

    private static int receivedCounter;

    /**
     * Set by close so results are reported once per run; the worker thread also checks it to
     * disconnect a socket that connected after close.
     */
    private static boolean finished;

    /**
     * Keeps the factory for the worker thread, which creates every socket through it.
     */
    @Inject
    public  KawasakiWebSocketDataReceiveTest(KawasakiWebSocketFactory kawasakiWebSocketFactory) {
        this.kawasakiWebSocketFactory = kawasakiWebSocketFactory;
    }

    private static WebSocketAdapter webSocketAdapter = new WebSocketAdapter()
    {
        @Override
        public void onTextMessage(WebSocket websocket, String text)
        {
            System.out.println(text);
            Timber.d(StringLookup.lookup(35628),text);
        }
    };

    private static WebSocketListener webSocketListener = new WebSocketListener()
    {
        @Override
        public void handleCallbackError(WebSocket websocket, Throwable cause) {
            Timber.d(StringLookup.lookup(35642), cause.toString());
        }

        @Override
        public void onBinaryFrame(WebSocket websocket, WebSocketFrame frame) {
            Timber.d(StringLookup.lookup(35643),frame);
        }

        @Override
        public void onBinaryMessage(WebSocket websocket, byte[] binary) {
            Timber.d(StringLookup.lookup(35644),binary.length,binary);

            int bytesReceivedInTheMessage = binary.length;
            long time = System.currentTimeMillis();
            logd(StringLookup.lookup(35645), bytesReceivedInTheMessage, time, receivedCounter);

            receivedCounter ++;

            bytesReceived += bytesReceivedInTheMessage;

            receivedTimes.add(time);
        }

        @Override
        public void onCloseFrame(WebSocket websocket, WebSocketFrame frame) {
            Timber.d(StringLookup.lookup(35646));
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) {
            Timber.d(StringLookup.lookup(35647));
        }

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
            Timber.d(StringLookup.lookup(35648), headers);
        }

        @Override
        public void onContinuationFrame(WebSocket websocket, WebSocketFrame frame) {
            Timber.d(StringLookup.lookup(35649));
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
            Timber.d(StringLookup.lookup(35650));
            completedCallback.call();
        }

        @Override
        public void onError(WebSocket websocket, WebSocketException cause) {
            Timber.d(StringLookup.lookup(35651));
        }

        @Override
        public void onFrame(WebSocket websocket, WebSocketFrame frame) {
            Timber.d(StringLookup.lookup(35652),frame);
        }

        @Override
        public void onFrameError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) {
            Timber.d(StringLookup.lookup(35653));
        }

        @Override
        public void onFrameSent(WebSocket websocket, WebSocketFrame frame) {
            Timber.d(StringLookup.lookup(35654),frame);
        }

        @Override
        public void onFrameUnsent(WebSocket websocket, WebSocketFrame frame) {
            Timber.d(StringLookup.lookup(35655));
        }

        @Override
        public void onMessageDecompressionError(WebSocket websocket, WebSocketException cause, byte[] compressed) {
            Timber.d(StringLookup.lookup(35656));
        }

        @Override
        public void onMessageError(WebSocket websocket, WebSocketException cause, List<WebSocketFrame> frames) {
            Timber.d(StringLookup.lookup(35657));
        }

        @Override
        public void onPingFrame(WebSocket websocket, WebSocketFrame frame) {
            Timber.d(StringLookup.lookup(35658));
        }

        @Override
        public void onPongFrame(WebSocket websocket, WebSocketFrame frame) {
            Timber.d(StringLookup.lookup(35659));
        }

        @Override
        public void onSendError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) {
            Timber.d(StringLookup.lookup(35660));
        }

        @Override
        public void onSendingFrame(WebSocket websocket, WebSocketFrame frame) {
            Timber.d(StringLookup.lookup(35661),frame);
        }

        @Override
        public void onSendingHandshake(WebSocket websocket, String requestLine, List<String[]> headers) {
            Timber.d(StringLookup.lookup(35662),requestLine, headers);
        }

        @Override
        public void onStateChanged(WebSocket websocket, WebSocketState newState) {
            Timber.d(StringLookup.lookup(35663),newState);
        }

        @Override
        public void onTextFrame(WebSocket websocket, WebSocketFrame frame) {
            Timber.d(StringLookup.lookup(35664));
        }

        @Override
        public void onTextMessage(WebSocket websocket, String text) {
            Timber.d(StringLookup.lookup(35665));
        }

        @Override
        public void onTextMessageError(WebSocket websocket, WebSocketException cause, byte[] data) {
            Timber.d(StringLookup.lookup(35666));
        }

        @Override
        public void onThreadCreated(WebSocket websocket, ThreadType threadType, Thread thread) {
            Timber.d(StringLookup.lookup(35667),threadType, thread);
        }

        @Override
        public void onThreadStarted(WebSocket websocket, ThreadType threadType, Thread thread) {
            Timber.d(StringLookup.lookup(35668),threadType, thread);
        }

        @Override
        public void onThreadStopping(WebSocket websocket, ThreadType threadType, Thread thread) {
            Timber.d(StringLookup.lookup(35669),threadType, thread);
        }

        @Override
        public void onUnexpectedError(WebSocket websocket, WebSocketException cause) {
            Timber.d(StringLookup.lookup(35670));
        }
    };

    /**
     * Resets the per-run statics and builds, but does not start, the worker thread. The
     * updateStats call sees an empty list and logs zero stats through onMessageListener, so the
     * listeners must be set first.
     */
    private void initialize(){
        receivedTimes = new ArrayList<>();
        receivedCounter = 0;
        bytesReceived = 0;
        finished = false;
        updateStats();

        // A new Thread each run, since a Thread can be started only once.
        kawasakiThred = new Thread( new Runnable() {
            @Override
            public void run() {
                try
                {
                    // Connecting on the worker thread keeps performTest from waiting on the
                    // handshake.
                    WebSocket socket = connect(kawasakiWebSocketFactory);
                    // Holds the same lock as close, a static synchronized method: if terminate
                    // already ran close during the connect, finished is true and the new socket is
                    // disconnected here instead of staying open.
                    synchronized (KawasakiWebSocketDataReceiveTest.class) {
                        webSocket = socket;
                        if (finished) {
                            socket.disconnect();
                        }
                    }

                }catch (Exception ex)
                {
                    // A failed connect is logged and then ends the run, so onFinishedListener is
                    // still called for it.
                    Timber.w(ex, StringLookup.lookup(36555));
                    completedCallback.call();
                }
            }
        });
    }

    /**
     * Creates a socket for address with a 5000 connection timeout, adds one listener that records
     * binary messages and one that ends the run on disconnect, then connects; a failure throws to
     * the worker thread's catch.
     */
    private static WebSocket connect(final KawasakiWebSocketFactory kawasakiWebSocketFactory) throws WebSocketException,IOException{

        return kawasakiWebSocketFactory.setConnectionTimeout(5000).createSocket(address)
                .addListener(new WebSocketAdapter() {

                    @Override
                    public void onBinaryMessage(WebSocket websocket, byte[] binary) throws Exception {
                        super.onBinaryMessage(websocket, binary);

                        int bytesReceivedInTheMessage = binary.length;
                        long time = System.currentTimeMillis();
                        // The class lock keeps these updates from interleaving with close reading
                        // the list and totals.
                        synchronized (KawasakiWebSocketDataReceiveTest.class) {
                            logd(StringLookup.lookup(35848), bytesReceivedInTheMessage, time, receivedCounter);
                            receivedCounter ++;

                            bytesReceived += bytesReceivedInTheMessage;

                            receivedTimes.add(time);
                        }
                    }
                })
                .addListener(new WebSocketAdapter() {
                    @Override
                    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
                        super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
                        Timber.d(StringLookup.lookup(35754));
                        // A close by either side ends the run here; close ignores it if the run
                        // already finished.
                        completedCallback.call();
                    }
                })
                .addExtension(StringLookup.lookup(7520))
                .connect();
    }

    /**
     * Must run after updateStats, since it reports avgBandwidthKbps as computed there.
     */
    private static void drawChart() {
        framesInSeconds = new ArrayList<>();

        // With no frames the loop does not run, so the MIN_VALUE placeholder is never used and an
        // empty list is reported.
        long firstFrame = Long.MIN_VALUE;
        if (receivedTimes.size()>0)
        {
            firstFrame = receivedTimes.get(0);
        }
        long startTime = 0;
        long framesInTimeFrame = 0;

        // Frame counts per one-second interval measured from the first frame.
        for (int i=0; i < receivedTimes.size(); i++)
        {
            final long actualFrameTime = receivedTimes.get(i);
            framesInTimeFrame += 1;
            // A bucket closes on the first frame past the current second, and that frame is
            // counted in the closing bucket. Frames at 0, 400, 1200 and 1300 ms give [3];
            // frames after the last closed bucket are dropped.
            if ((actualFrameTime - firstFrame) > ((startTime + 1) * 1000))
            {
                framesInSeconds.add(framesInTimeFrame);
                framesInTimeFrame = 0;
                // Each closed bucket moves the boundary by one second only, so after a gap buckets
                // do not match wall seconds: frames at 0, 3500 and 3600 ms give [2, 1].
                startTime += 1;
            }
        }
        onFinishedListener.call(framesInSeconds, StringUtils.format(StringLookup.lookup(7521), avgBandwidthKbps));
    }

    /**
     * Sets the shared statics before initialize, whose first log line goes through
     * onMessageListener, then starts the worker thread and returns; results arrive later on other
     * threads through onFinishedListener.
     */
    public void performTest(String address, Action2<List<Long>, String> onFinishedListener, final Action2<Integer, String> onMessageListener) {
        KawasakiWebSocketDataReceiveTest.address = address;
        KawasakiWebSocketDataReceiveTest.onFinishedListener = onFinishedListener;
        KawasakiWebSocketDataReceiveTest.onMessageListener = onMessageListener;
        initialize();
        startKawasaki();
    }

    /**
     * Shared end-of-run hook used by terminate, the disconnect listener and a failed connect.
     */
    private static final Action0 completedCallback = new Action0() {
        @Override
        public void call()
        {
            // Can run twice, from terminate and from the later disconnect; close reports the
            // results only once per run.
            close();
        }
    };

    /**
     * Static synchronized, so it takes the class lock like the message listener and the worker
     * thread. Setting finished first makes any later call for the same run, such as the one fired
     * by its own disconnect, return early.
     */
    private static synchronized void close() {
        if (finished) {
            return;
        }
        finished = true;
        logd(StringLookup.lookup(7519));

        // Cleared only when the socket is open; a second close for the same run returns early
        // above.
        if(webSocket != null && webSocket.isOpen())
        {
            webSocket.disconnect();
            webSocket = null;
        }

        // updateStats fills avgBandwidthKbps, which drawChart then formats into the result.
        updateStats();
        drawChart();
    }

    /**
     * Formats and forwards a debug line; any exception, including one from a null listener, is
     * logged with Timber and swallowed so logging never throws into socket callbacks or close.
     */
    private static void logd(String format, Object... args) {
        try {
            String message = StringUtils.format(format, args);
            onMessageListener.call(Log.DEBUG, message);
        } catch (Exception ex) {
            Timber.e(ex, StringLookup.lookup(7522));
        }
    }

    /**
     * Same as logd at error level, with the throwable as the only format argument.
     */
    private static void loge(String format, Throwable e) {
        try {
            String message = StringUtils.format(format, e);
            onMessageListener.call(Log.ERROR, message);
        } catch (Exception ex) {
            Timber.e(ex, StringLookup.lookup(7523));
        }
    }

    /**
     * Worker thread of the latest run on this instance, set by initialize.
     */
    Thread kawasakiThred;
    private void startKawasaki(){
        kawasakiThred.start();
    }

    /**
     * Duration is last arrival minus first, in milliseconds; kbps is bits over seconds over 1000,
     * so 250000 bytes across 2000 ms gives 250000 * 8 / 2 / 1000 = 1000.
     */
    private static void updateStats() {
        testDurationMs = 0;
        avgBandwidthKbps = 0;

        if(receivedTimes != null && receivedTimes.size() > 0) {
            testDurationMs = receivedTimes.get(receivedTimes.size() - 1) - receivedTimes.get(0);
            try {
                // Double division by zero does not throw, so a zero duration (one frame) is thrown
                // here to reach MAX_VALUE.
                if (testDurationMs == 0) {
                    throw new ArithmeticException();
                }
                avgBandwidthKbps = bytesReceived * 8.0 / (testDurationMs / 1000.0) / 1000.0;
            } catch (Exception e) {
                loge(StringLookup.lookup(7524), e);
                avgBandwidthKbps = Double.MAX_VALUE;
            }
        }
        logd(StringLookup.lookup(7525), bytesReceived, avgBandwidthKbps);
    }

    /**
     * Ends the run from outside: close reports the results and disconnects an open socket, and the
     * disconnect that follows finds the run already finished.
     */
    public void terminate()
    {
        completedCallback.call();
    }
}
