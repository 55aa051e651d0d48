// Stand-in for the CSL server behind CSLInterface (certificates, signing, PIN), which can't be had here.
// Runs on 127.0.0.1 and answers from what it is sent: it keeps the PIN set for a user and checks it,
// issues and returns a certificate record for a request, and signs by reporting the data it was given
// back with the certificate id. Its base URL goes to the "hke.csl.baseUrl" setting that
// CslConnectionHelper reads. Success codes and statuses that the client compares with hidden strings
// use the same placeholders (strings.StringLookup).
package cn.com.lorvatix.hke.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import strings.StringLookup;

public final class CslServerStandIn {
    /** Wrong PINs in a row before a user is locked out. */
    public static final int MAX_PIN_TRIES = 3;

    private static CslServerStandIn running;
    /** A transaction's answer that the server refuses with HTTP 403. */
    private static final JsonObject REFUSED = new JsonObject();

    private final HttpServer server;
    private final Map<String, String> sessionUsers = new ConcurrentHashMap<>();
    private final Map<String, String> tokenUsers = new ConcurrentHashMap<>();
    private final Map<String, String> devices = new ConcurrentHashMap<>();
    private final Map<String, String> pins = new ConcurrentHashMap<>();
    private final Map<String, Integer> wrongPins = new ConcurrentHashMap<>();
    private final Map<String, String> certificates = new ConcurrentHashMap<>();
    /** The device each user's certificate was issued on. */
    private final Map<String, String> certificateDevices = new ConcurrentHashMap<>();
    /** When each user's certificate was issued (it is valid for a year). */
    private final Map<String, Long> certificateIssued = new ConcurrentHashMap<>();

    private CslServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once and points the setting at it; returns its base URL. */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new CslServerStandIn();
        }
        String url = "http://127.0.0.1:" + running.server.getAddress().getPort() + "/csl/";
        System.setProperty("hke.csl.baseUrl", url);
        return url;
    }

    public static CslServerStandIn get() {
        return running;
    }

    /** The PIN held for a user, or null. */
    public String pinOf(String userId) {
        return pins.get(userId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/csl/", "");
        JsonObject body;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
        JsonObject attributes = body.has("data") ? body.getAsJsonObject("data").getAsJsonObject("attributes") : new JsonObject();
        String session = sessionKey(exchange);
        JsonObject reply;
        if (path.equals("authenticate-request")) {
            reply = authenticate(session, attributes);
        } else if (path.equals("certificate-inquiry")) {
            reply = inquiry(session);
        } else if (path.equals("device-info")) {
            reply = data("device-info", attributes);
        } else if (path.equals("forgetpin-request")) {
            String user = sessionUsers.get(session);
            if (user != null) {
                pins.remove(user);
                wrongPins.remove(user);
            }
            reply = cslReply(user != null ? StringLookup.get(12449) : "404", null, null);
        } else if (path.startsWith("qr-code/")) {
            reply = verify(attributes);
        } else {
            JsonObject request = sdkRequest(attributes);
            String user = request == null ? null : tokenUsers.get(str(request, "tokenId"));
            if (user == null) {
                send(exchange, 401, new JsonObject());
                return;
            }
            reply = transaction(path, user, request);
            if (reply == REFUSED) {
                send(exchange, 403, new JsonObject());
                return;
            }
            if (reply == null) {
                send(exchange, 404, new JsonObject());
                return;
            }
        }
        send(exchange, 200, reply);
    }

    private JsonObject authenticate(String session, JsonObject attributes) {
        JsonObject request = sdkRequest(attributes);
        String user = request == null ? null : str(request, "userId");
        if (user == null) {
            return cslReply("400", null, null);
        }
        String tokenId = UUID.randomUUID().toString();
        tokenUsers.put(tokenId, user);
        sessionUsers.put(session, user);
        if (attributes.has("deviceInfoProvidedByOrg") && !attributes.get("deviceInfoProvidedByOrg").isJsonNull()) {
            devices.put(user, attributes.get("deviceInfoProvidedByOrg").getAsString());
        }
        JsonObject result = sdkResult(6001, user, tokenId);
        // the SDK's PIN states in their declared order: 1 not set, 2 set, 3 locked
        result.addProperty("pinState", !pins.containsKey(user) ? 1 : wrongPins.getOrDefault(user, 0) >= MAX_PIN_TRIES ? 3 : 2);
        result.addProperty("pinServerRandom", tokenId);
        // the SDK's reasons in their declared order: 0 none (the certificate is on this device),
        // 1 key conflicted (it was issued on another device), 2 key invalid (none issued for this key)
        boolean here = certificates.containsKey(user) && java.util.Objects.equals(certificateDevices.get(user), devices.get(user));
        result.addProperty("noCertificateReasonCode", here ? 0 : certificates.containsKey(user) ? 1 : 2);
        if (here) {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            list.add(certInfo(user));
            result.add("certificates", list);
        }
        return cslReply("0", result, null);
    }

    private JsonObject inquiry(String session) {
        String user = sessionUsers.get(session);
        JsonObject attributes = new JsonObject();
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        if (user != null && certificates.containsKey(user)) {
            list.add(certInfo(user));
        }
        attributes.add("certInfoList", list);
        attributes.addProperty("certCount", list.size());
        attributes.addProperty("respCode", "0");
        return data("certificate-inquiry", attributes);
    }

    private JsonObject verify(JsonObject attributes) {
        JsonObject request = sdkRequest(attributes);
        String user = request == null ? null : tokenUsers.get(str(request, "tokenId"));
        String given = request == null ? null : str(request, "password");
        if (user == null || given == null) {
            // nothing to check: the verification is accepted as sent
            return cslReply("0", null, StringLookup.get(12316));
        }
        return cslReply("0", null, checkPin(user, given) ? StringLookup.get(12316)
                : wrongPins.getOrDefault(user, 0) >= MAX_PIN_TRIES ? StringLookup.get(12322) : StringLookup.get(12317));
    }

    private boolean checkPin(String user, String given) {
        if (wrongPins.getOrDefault(user, 0) < MAX_PIN_TRIES && given.equals(pins.get(user))) {
            wrongPins.remove(user);
            return true;
        }
        wrongPins.merge(user, 1, Integer::sum);
        return false;
    }

    private JsonObject transaction(String path, String user, JsonObject request) {
        int txId = request.get("txId").getAsInt();
        String tokenId = str(request, "tokenId");
        JsonObject result = sdkResult(txId, user, tokenId);
        switch (path) {
            case "certificate-app":
                if (certificates.putIfAbsent(user, UUID.randomUUID().toString()) == null) {
                    certificateIssued.put(user, System.currentTimeMillis());
                    if (devices.containsKey(user)) {
                        certificateDevices.put(user, devices.get(user));
                    }
                }
                result.add("certificate", certInfo(user));
                return cslReply("0", result, null);
            case "certificate-download":
                if (!certificates.containsKey(user)) {
                    return cslReply("404", null, null);
                }
                result.add("certificate", certInfo(user));
                return cslReply("0", result, null);
            case "signature-cert":
                if (!certificates.containsKey(user)) {
                    return cslReply("404", null, null);
                }
                result.addProperty("certSn", certificates.get(user));
                return cslReply("0", result, null);
            case "signature-complete":
                result.addProperty("certSn", certificates.get(user));
                result.addProperty("signedData", str(request, "businessText"));
                return cslReply("0", result, null);
            case "pin-setup":
                pins.put(user, str(request, "password"));
                wrongPins.remove(user);
                return cslReply(StringLookup.get(62111), result, null);
            case "pin-modify":
                if (!checkPin(user, str(request, "password"))) {
                    // a wrong current PIN is an HTTP error: the change screen has the user enter it again
                    return REFUSED;
                }
                pins.put(user, str(request, "passwordNew"));
                return cslReply(StringLookup.get(63556), result, null);
            default:
                return null;
        }
    }

    private JsonObject certInfo(String user) {
        JsonObject cert = new JsonObject();
        cert.addProperty("certSn", certificates.get(user));
        cert.addProperty("certEntity", user);
        cert.addProperty("deviceInfoProvidedByOrg", certificateDevices.get(user));
        long issued = certificateIssued.getOrDefault(user, 0L);
        cert.addProperty("notBefore", issued);
        cert.addProperty("notAfter", issued + 365L * 24 * 3600 * 1000);
        return cert;
    }

    private static JsonObject sdkResult(int txId, String user, String tokenId) {
        JsonObject result = new JsonObject();
        result.addProperty("txId", txId);
        result.addProperty("userId", user);
        result.addProperty("tokenId", tokenId);
        return result;
    }

    private static JsonObject sdkRequest(JsonObject attributes) {
        try {
            JsonElement info = attributes.get("sdkReqInfo");
            return info == null || info.isJsonNull() ? null : JsonParser.parseString(info.getAsString()).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject cslReply(String respCode, JsonObject sdkResult, String validationStatus) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("respCode", respCode);
        attributes.addProperty("sdkResInfo", sdkResult == null ? null : sdkResult.toString());
        attributes.addProperty("validationStatus", validationStatus);
        return data("csl", attributes);
    }

    private static JsonObject data(String type, JsonObject attributes) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("id", UUID.randomUUID().toString());
        data.add("attributes", attributes);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    private static String str(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value instanceof JsonNull ? null : value.getAsString();
    }

    /**
     * A session is told apart by the request headers the app adds, less its access token, whose
     * prefix is a hidden text that differs between the plugin's calls here.
     */
    private static String sessionKey(HttpExchange exchange) {
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        headers.putAll(exchange.getRequestHeaders());
        for (String standard : new String[]{"Host", "Connection", "Accept-encoding", "User-agent", "Content-type", "Content-length", StringLookup.get(28558)}) {
            headers.remove(standard);
        }
        return headers.toString();
    }

    private static void send(HttpExchange exchange, int code, JsonObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
