package localserver;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the video-call server's file sharing (a bank server that can't be had here), on 127.0.0.1: the agent
 * shares files into a meeting, and a request that names a meeting (meetingNum in its JSON body) is answered with the
 * files shared into it; other requests get an empty object.
 */
public final class FileShareServer {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, List<JSONObject>> shared = new ConcurrentHashMap<>();

    public static FileShareServer start() throws IOException {
        FileShareServer files = new FileShareServer();
        files.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    JSONObject body = new JSONObject(request.getBody().readUtf8());
                    if (!body.has("meetingNum")) return new MockResponse().setBody("{}");
                    List<JSONObject> list = files.shared.getOrDefault(body.getString("meetingNum"), List.of());
                    return new MockResponse().setBody(
                            new JSONObject().put("status", 0).put("content", new JSONArray(list)).toString());
                } catch (Exception e) {
                    return new MockResponse().setBody("{}");
                }
            }
        });
        files.server.start(InetAddress.getLoopbackAddress(), 0);
        return files;
    }

    /** The agent shares a file into the meeting. */
    public void share(String meetingNum, String fileName, String filePath) throws Exception {
        shared.computeIfAbsent(meetingNum, k -> new ArrayList<>())
                .add(new JSONObject().put("fileName", fileName).put("filePath", filePath));
    }

    /** The base URL (ends with a slash). */
    public String url() {
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }
}
