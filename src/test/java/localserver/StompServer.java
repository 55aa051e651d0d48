// (Test code: it needs MockWebServer, a test library.) Stand-in for the bank's STOMP websocket server that the video call subscribes to (a server that can't be had
// here). It runs on 127.0.0.1 (OkHttp's MockWebServer) and answers from what it is sent: CONNECT gets CONNECTED,
// SUBSCRIBE registers the frame's destination for that session, and send(destination, payload) delivers a MESSAGE
// frame to the sessions subscribed to that destination. The frames received are kept.
package localserver;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StompServer {
    private final MockWebServer server = new MockWebServer();
    private final Map<WebSocket, List<String>> subscriptions = new ConcurrentHashMap<>();
    private final List<String> frames = new ArrayList<>();

    private StompServer() {
    }

    public static StompServer start() throws IOException {
        StompServer stomp = new StompServer();
        stomp.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(stomp.listener());
            }
        });
        stomp.server.start(InetAddress.getLoopbackAddress(), 0);
        return stomp;
    }

    /** The websocket URL the app's STOMP client connects to. */
    public String url() {
        return "ws://127.0.0.1:" + server.getPort() + "/stomp";
    }

    public synchronized List<String> frames() {
        return new ArrayList<>(frames);
    }

    /** Waits up to the timeout until a session has subscribed to the destination. */
    public boolean awaitSubscription(String destination, long timeout, TimeUnit unit) throws InterruptedException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (subscriptions.values().stream().noneMatch(d -> d.contains(destination))) {
            if (System.nanoTime() > end) return false;
            Thread.sleep(20);
        }
        return true;
    }

    /** Delivers the payload to the sessions subscribed to the destination; returns how many got it. */
    public int send(String destination, String payload) {
        int sent = 0;
        for (Map.Entry<WebSocket, List<String>> entry : subscriptions.entrySet()) {
            if (entry.getValue().contains(destination)) {
                entry.getKey().send("MESSAGE\ndestination:" + destination + "\n\n" + payload + "\u0000");
                sent++;
            }
        }
        return sent;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    private WebSocketListener listener() {
        return new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                synchronized (StompServer.this) {
                    frames.add(text);
                }
                String command = text.substring(0, Math.max(text.indexOf('\n'), 0));
                if (command.equals("CONNECT") || command.equals("STOMP")) {
                    socket.send("CONNECTED\nversion:1.2\n\n\u0000");
                } else if (command.equals("SUBSCRIBE")) {
                    for (String line : text.split("\n")) {
                        if (line.startsWith("destination:")) {
                            subscriptions.computeIfAbsent(socket, s -> new java.util.concurrent.CopyOnWriteArrayList<>())
                                    .add(line.substring("destination:".length()));
                        }
                    }
                } else if (command.equals("DISCONNECT")) {
                    subscriptions.remove(socket);
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                // the close is answered, as a server does, so the connection ends
                socket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                subscriptions.remove(socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, okhttp3.Response response) {
                subscriptions.remove(socket);
            }
        };
    }
}
