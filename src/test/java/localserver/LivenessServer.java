package localserver;

import android.util.Base64;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;

import strings2.StringDecoder;

/**
 * Stand-in for the face-liveness SDK's server (the vendor's server that can't be had here), on 127.0.0.1. The
 * server issues biz tokens, each with the detect type of its liveness; SdkCore's detect request (a form naming
 * the token) is answered with the config of an issued token, and a token it never issued is refused (400 with
 * the token-denied message). Field names are the ones SdkCore writes and reads (placeholders of hidden texts).
 * Every request is kept (path; the token of a detect request, the body of any other).
 */
public final class LivenessServer {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Integer> issued = new ConcurrentHashMap<>();
    public final List<String> paths = new CopyOnWriteArrayList<>();
    public final List<String> tokens = new CopyOnWriteArrayList<>();
    /** The bodies of the other calls (the SDK's event-log uploads). */
    public final List<String> uploads = new CopyOnWriteArrayList<>();

    public static LivenessServer start() throws IOException {
        LivenessServer liveness = new LivenessServer();
        liveness.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return liveness.answer(request);
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
        liveness.server.start(InetAddress.getLoopbackAddress(), 0);
        return liveness;
    }

    /** The server issues a biz token whose liveness runs the given detect type. */
    public void issue(String bizToken, int detectType) {
        issued.put(bizToken, detectType);
    }

    private MockResponse answer(RecordedRequest request) throws Exception {
        paths.add(request.getPath());
        String body = request.getBody().readUtf8();
        String token = formField(body, StringDecoder.decode(9741));
        if (!request.getPath().endsWith(StringDecoder.decode(9745)) || token == null) {
            // other calls (the event-log upload) are kept and answered empty
            uploads.add(body);
            return new MockResponse().setBody("{}");
        }
        tokens.add(token);
        Integer detectType = issued.get(token);
        if (detectType == null) {
            return new MockResponse().setResponseCode(400)
                    .setBody(new JSONObject().put(StringDecoder.decode(9751), StringDecoder.decode(9753)).toString());
        }
        JSONObject config = new JSONObject()
                .put(StringDecoder.decode(51319), detectType)
                .put(StringDecoder.decode(51468), detectType);
        JSONObject result = new JSONObject().put(StringDecoder.decode(9869), config);
        String encoded = Base64.encodeToString(result.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return new MockResponse().setBody(new JSONObject().put(StringDecoder.decode(9726), encoded).toString());
    }

    private static String formField(String form, String name) throws Exception {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    /** The base URL (ends with a slash). */
    public String url() {
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }
}
