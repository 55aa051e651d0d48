// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp, not served from the registries here): only the members
// the app calls. A working STOMP 1.2 client over OkHttp's websocket.
package ua.naiksoftware.stomp;

import com.gartenix.reactivex.Flowable;
import com.gartenix.reactivex.processors.PublishProcessor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;

/**
 * connect() opens the websocket and sends CONNECT; the server's CONNECTED is the OPENED lifecycle event.
 * topic(destination) sends SUBSCRIBE on first subscription and emits the MESSAGE frames of that destination.
 */
public class StompClient {
    private final String uri;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final PublishProcessor<LifecycleEvent> lifecycle = PublishProcessor.create();
    private final PublishProcessor<StompMessage> messages = PublishProcessor.create();
    private final Map<String, Flowable<StompMessage>> topics = new ConcurrentHashMap<>();
    private final AtomicInteger subscriptionIds = new AtomicInteger();
    private int clientHeartbeat;
    private int serverHeartbeat;
    private volatile WebSocket webSocket;

    StompClient(String uri) {
        this.uri = uri;
    }

    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    public void connect() {
        webSocket = okHttpClient.newWebSocket(new Request.Builder().url(uri).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("accept-version", "1.2");
                // This stub only writes the two heart-beat rates into the CONNECT header and never
                // sends or checks heart-beats itself, unlike the library, which schedules them at
                // the negotiated rates.
                headers.put("heart-beat", clientHeartbeat + "," + serverHeartbeat);
                socket.send(new StompMessage("CONNECT", headers, null).compile());
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                if (text.trim().isEmpty()) return; // heart-beat
                StompMessage message = StompMessage.from(text);
                if ("CONNECTED".equals(message.getStompCommand())) {
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                } else if ("MESSAGE".equals(message.getStompCommand())) {
                    messages.onNext(message);
                }
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                        t instanceof Exception ? (Exception) t : new Exception(t)));
            }
        });
    }

    public Flowable<StompMessage> topic(String destination) {
        // This stub never sends UNSUBSCRIBE when a topic's subscribers go away, unlike the
        // library, whose topic stream unsubscribes the destination when it ends.
        return topics.computeIfAbsent(destination, d -> messages
                .filter(message -> d.equals(message.findHeader("destination")))
                .doOnSubscribe(s -> send("SUBSCRIBE", d))
                .share()
                .onBackpressureBuffer());
    }

    private void send(String command, String destination) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("id", String.valueOf(subscriptionIds.incrementAndGet()));
        headers.put("destination", destination);
        WebSocket socket = webSocket;
        if (socket != null) socket.send(new StompMessage(command, headers, null).compile());
    }

    public void disconnect() {
        WebSocket socket = webSocket;
        if (socket != null) {
            socket.send(new StompMessage("DISCONNECT", new LinkedHashMap<>(), null).compile());
            socket.close(1000, null);
        }
    }
}
