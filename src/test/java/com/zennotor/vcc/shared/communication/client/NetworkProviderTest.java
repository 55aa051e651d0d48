/*
 * Starts a real JDK HttpServer on a loopback port, builds the Retrofit service through
 * NetworkProvider, and makes one roundtrip-delay call over HTTP. The server handler records the
 * request path and the parsed JSON envelope, then answers with ticks derived from the ticks it
 * received. Because the reply depends on the request, the assertions show that the argument was
 * serialized into the envelope and that the response was parsed back into typed fields.
 */
package com.zennotor.vcc.shared.communication.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gartenix.gson.Gson;
import com.gartenix.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayRequest;
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayResponse;
import com.zennotor.vcc.android.rest.RequestIdentifiers;
import com.zennotor.vcc.android.rest.RestRequest;
import com.zennotor.vcc.shared.communication.service.TimeSynchronizationService;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

/** The Retrofit stack (renamed Gson converter, RxJava2 call adapter) against a time server on 127.0.0.1. */
public class NetworkProviderTest {
    private final Gson gson = new Gson();
    /**
     * The handler writes these on the server's own thread, and the test thread reads them after
     * the call returns, so atomic references carry the values across threads.
     */
    private final AtomicReference<String> path = new AtomicReference<>();
    private final AtomicReference<JsonObject> envelope = new AtomicReference<>();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the operating system pick a free port, which the test reads back from
        // getAddress() for the base URL; backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers a roundtrip-delay request with arrival/send ticks taken from the ticks it was sent.
        server.createContext("/", exchange -> {
            path.set(exchange.getRequestURI().getPath());
            JsonObject sent = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            envelope.set(sent);
            // The argument travels as a JSON string inside the envelope's serializedArgument
            // field, so it is parsed a second time to reach RequestSendTimeTicks.
            long ticks = gson.fromJson(sent.get("serializedArgument").getAsString(), JsonObject.class)
                    .get("RequestSendTimeTicks").getAsLong();
            // Example: sent ticks 1000 give arrival 1001 and send 1002, which are the values
            // asserted below.
            byte[] body = ("{\"RequestArrivalTimeTicks\":" + (ticks + 1) + ",\"ResponseSendTimeTicks\":" + (ticks + 2) + "}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Passing the exact body length sends a fixed Content-Length, and closing the body
            // stream in the try block ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, so each test's port is released before the next
        // one starts.
        server.stop(0);
    }

    @Test
    public void serviceCallPostsTheEnvelopeAndDeliversTheParsedResponse() {
        TimeSynchronizationService service = NetworkProvider.INSTANCE
                .createBuilder(NetworkProvider.INSTANCE.provideOkHttpClient(), GsonConverterFactory.create(gson))
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .build()
                .create(TimeSynchronizationService.class);
        ComputeRoundtripDelayRequest data = new ComputeRoundtripDelayRequest();
        data.setRequestSendTimeTicks(1000L);
        RestRequest<ComputeRoundtripDelayRequest> request = new RestRequest<>(data);
        RequestIdentifiers ids = new RequestIdentifiers();
        ids.setExecutionId("exec-1");
        request.setRequestIdentifiers(ids);
        // Runs before the call so the envelope is complete when it is serialized; the handler
        // depends on finding serializedArgument in it.
        request.prepare(gson);

        // blockingFirst waits for the observable's first item, so the handler has already stored
        // path and envelope when the asserts run.
        Response<ComputeRoundtripDelayResponse> response = service.computeRoundtripDelay(request).blockingFirst();

        assertEquals("/TimeSynchronization/ComputeRoundtripDelay", path.get());
        assertEquals("exec-1", envelope.get().getAsJsonObject("requestIdentifiers").get("ExecutionId").getAsString());
        assertTrue(response.isSuccessful());
        assertEquals(Long.valueOf(1001L), response.body().getRequestArrivalTimeTicks());
        assertEquals(Long.valueOf(1002L), response.body().getResponseSendTimeTicks());
    }
}
