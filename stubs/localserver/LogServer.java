// Stand-in for the log server that core_logger uploads to (a bank server that can't be had here). A small HTTP
// server on 127.0.0.1 (JDK com.sun.net.httpserver): it accepts every POST, keeps what it got (path, headers, body)
// and answers 200 with the number of bytes it received. The app's logger is pointed at url() by the Dart side's
// configure call. Run alone: java localserver.LogServer [port] prints the URL and serves until stopped.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public final class LogServer {
    /** One upload as received. */
    public static final class Upload {
        public final String path;
        public final Map<String, String> headers;
        public final String body;

        Upload(String path, Map<String, String> headers, String body) {
            this.path = path;
            this.headers = headers;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final List<Upload> uploads = new ArrayList<>();

    private LogServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 at the port (0: any free port). */
    public static LogServer start(int port) throws IOException {
        return new LogServer(port);
    }

    /** The URL the logger uploads to. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/logs";
    }

    public synchronized List<Upload> uploads() {
        return new ArrayList<>(uploads);
    }

    /** Waits up to the timeout for at least count uploads; returns what was received. */
    public synchronized List<Upload> awaitUploads(int count, long timeout, TimeUnit unit) throws InterruptedException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (uploads.size() < count) {
            long left = end - System.nanoTime();
            if (left <= 0) break;
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return new ArrayList<>(uploads);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        int status = 405;
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name, String.join(",", values)));
            synchronized (this) {
                uploads.add(new Upload(exchange.getRequestURI().getPath(), headers,
                        new String(body, StandardCharsets.UTF_8)));
                notifyAll();
            }
            status = 200;
        }
        byte[] reply = String.valueOf(body.length).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    public static void main(String[] args) throws IOException {
        LogServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }
}
