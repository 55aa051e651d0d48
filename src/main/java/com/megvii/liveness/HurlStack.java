/*
 * Executes a Request over HttpURLConnection and turns the reply into a ProtocolLine holding a
 * status line, headers and, when the reply can carry one, a stream body. performRequest merges the
 * request's headers with the extra headers and applies the retry policy's current timeout. It then
 * sets the method and body through setConnectionParametersForRequest before reading the status.
 * The body stream is returned unread and open inside the entity, so the caller has to consume and
 * close it.
 */
package com.megvii.liveness;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import strings2.StringDecoder;

public class HurlStack implements Marker {

    public HurlStack() {
        this(null);
    }

    public HurlStack(HurlStackConfig config) {
        this(null, null);
    }

    /**
     * Enables output, sets the content-type header from the request and writes the whole body.
     * getOutputStream connects, so setRequestMethod must already have been called; after
     * connecting, the method can no longer be changed.
     */
    public static void writeRequestBody(HttpURLConnection connection, Request<?> request,
                                        byte[] postBody) throws IOException {
        connection.setDoOutput(true);
        String contentType = request.getBodyContentType();
        connection.addRequestProperty(StringDecoder.decode(7944), contentType);
        OutputStream out = new DataOutputStream(connection.getOutputStream());
        out.write(postBody);
        out.close();
    }

    public HurlStack(HurlStackConfig config, SSLSocketFactory sslSocketFactory) {
    }

    public ProtocolLine performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException {

        String url = request.url;
        HashMap<String, String> map = new HashMap<>();
        // The additional headers are put last, so for a duplicate name they override the request's
        // own value.
        map.putAll(request.getHeaders());
        map.putAll(additionalHeaders);
        URL parsedUrl = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) parsedUrl.openConnection();
        // Follows the JVM-wide redirect setting rather than a per-request choice.
        connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        // One value serves as both timeouts, so connecting and each wait for data may each take up
        // to that long.
        int timeoutMs = request.retryPolicy.currentTimeoutMs;
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        String protocol = parsedUrl.getProtocol();
        StringDecoder.decode(7945).equals(protocol);
        // addRequestProperty appends, so a name already set on the connection gets a second value
        // rather than being replaced.
        for (String headerName : map.keySet()) {
            connection.addRequestProperty(headerName, map.get(headerName));
        }

        // This must run after the headers are added, because writing a body connects and
        // HttpURLConnection rejects header changes once connected.
        setConnectionParametersForRequest(connection, request);
        // Initialize HttpResponse with data from the HttpURLConnection.
        ProtocolVersion protocolVersion = new ProtocolVersion(StringDecoder.decode(7955), 1, 1);
        // getResponseCode sends the request if that has not happened yet and blocks until the
        // status arrives; network failures surface here as IOException.
        int responseCode = connection.getResponseCode();
        if (responseCode == -1) {
            // -1 is returned by getResponseCode() if the response code could not be retrieved.
            // Signal to the caller that something was wrong with the connection.
            throw new IOException(StringDecoder.decode(7958));
        }

        // Calling getResponseCode again returns the value HttpURLConnection cached on the first
        // call, so no second exchange happens.
        BasicStatusLine responseStatus = new BasicStatusLine(protocolVersion,
                connection.getResponseCode(), connection.getResponseMessage());
        ProtocolLine response = new ProtocolLine(responseStatus);

        // The body is attached only when hasResponseBody allows one; otherwise extra is not set
        // here.
        if (hasResponseBody(request.method, responseStatus)) {
            response.extra = entityFromConnection(connection);
        }
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            // HttpURLConnection lists the status line under a null key, so it is skipped; for
            // repeated headers only the first value is kept.
            if (header.getKey() != null) {
                NameValuePair h = new NameValuePair(header.getKey(), header.getValue()
                        .get(0));
                response.headers.entries.add(h);
            }

        }
        return response;
    }

    /**
     * Builds a {@link StreamBody} from the given {@link HttpURLConnection}.
     *
     * @param connection
     * @return a StreamBody populated with data from <code>connection</code>.
     */
    private StreamBody entityFromConnection(HttpURLConnection connection) {
        StreamBody entity = new StreamBody();
        InputStream inputStream;
        try {
            // getInputStream throws for error statuses such as 404, so the error stream is used to
            // still expose the reply body; that stream may be null when there is none.
            inputStream = connection.getInputStream();
        } catch (IOException ioe) {
            inputStream = connection.getErrorStream();
        }
        entity.stream = inputStream;
        // getContentLength returns -1 when the length is unknown or does not fit in an int.
        entity.contentLength = connection.getContentLength();
        String value = connection.getContentEncoding();
        // Encoding and type are wrapped as name/value pairs only when the server sent them;
        // otherwise these fields are null.
        entity.contentEncoding = value != null ? new NameValuePair(StringDecoder.decode(7956), value) : null;
        String value2 = connection.getContentType();
        entity.contentType = value2 != null ? new NameValuePair(StringDecoder.decode(7957), value2) : null;
        return entity;
    }


    /**
     * Maps the request's integer method code to an HTTP method and writes a body where that method
     * takes one. Code -1 sets a method and writes getRawBody only when that body is non-null, and
     * otherwise keeps the connection's default method. Codes 1, 2 and 7 always set their method
     * and write getBody when it is non-null. Codes 0 and 3 to 6 send no body. Any other code
     * throws IllegalStateException.
     */
    private static void setConnectionParametersForRequest(HttpURLConnection connection, Request<?> request)
            throws IOException {
        switch (request.method) {
            case -1: {
                // a body is only written when the request has one
                byte[] postBody = request.getRawBody();
                if (postBody != null) {
                    connection.setRequestMethod(StringDecoder.decode(7946));
                    writeRequestBody(connection, request, postBody);
                }
                break;
            }
            case 0:
                connection.setRequestMethod(StringDecoder.decode(7954));
                break;
            case 1: {
                connection.setRequestMethod(StringDecoder.decode(7946));
                byte[] postBody2 = request.getBody();
                if (postBody2 != null) {
                    writeRequestBody(connection, request, postBody2);
                }
                break;
            }
            case 2: {
                connection.setRequestMethod(StringDecoder.decode(7953));
                byte[] body = request.getBody();
                if (body != null) {
                    writeRequestBody(connection, request, body);
                }
                break;
            }
            case 3:
                connection.setRequestMethod(StringDecoder.decode(7952));
                break;
            case 4:
                connection.setRequestMethod(StringDecoder.decode(7951));
                break;
            case 5:
                connection.setRequestMethod(StringDecoder.decode(7950));
                break;
            case 6:
                connection.setRequestMethod(StringDecoder.decode(7949));
                break;
            case 7: {
                connection.setRequestMethod(StringDecoder.decode(7948));
                byte[] body = request.getBody();
                if (body != null) {
                    writeRequestBody(connection, request, body);
                }
                break;
            }
            default:
                throw new IllegalStateException(StringDecoder.decode(7947));
        }
    }

    // no body for method 4, 1xx, 204 and 304 responses
    private boolean hasResponseBody(int requestMethod, BasicStatusLine responseStatus) {
        int status = responseStatus.statusCode;
        // For example, a 200 reply to method 1 gives true, while a 204, a 101 or any reply to
        // method 4 gives false.
        return requestMethod != 4
                && !(100 <= status && status < 200)
                && status != 204
                && status != 304;
    }

    /**
     * Empty type accepted by the constructors; it carries no settings.
     */
    public interface HurlStackConfig {

    }
}
