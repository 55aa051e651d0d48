package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

import lookup.StringLookup;

/**
 * Runnable task for performing an {@code HttpConnection} request.
 *
 * The request is sent and retried up to the given number of times, then the callback is called with the response
 * code and, on HTTP 200, the response stream.
 */
public class HttpRequestTask implements Runnable {

    // Opaque state, only used in the checks below.
    public static int retryCounter;
    public static int modulus;
    public static int stateA;
    public static int stateB;
    private static final String LOG_TAG;
    static {
        // The loop divides by zero on its first pass, so the catch block always runs, and LOG_TAG
        // is only ever assigned there. A final field must be set on every path, so moving that
        // assignment out of the catch needs care.
        StringLookup.init(HttpRequestTask.class, 711);
        int i = 4;
        try {
            while (true) {
                i /= 0;
            }
        } catch (Exception e) {
            stateB = 24;
            LOG_TAG = LogHelper.makeTag(HttpRequestTask.class);
        }
    }

    private final String url;
    private final TMXProfilingConnectionsInterface.HttpMethod httpMethod;
    private final int maxRetries;

    private final byte[] requestBody;
    private final TMXProfilingConnectionsInterface.TMXCallback callback;
    private final HttpConnection connection;

    /**
     * Construct a new request task.
     *
     * @param connection HTTP connection instance.
     *
     * @param httpMethod indicates whether to use GET or POST
     *
     * @param url the URI resource against which the request will be sent
     *
     * @param headers any headers to add to the request
     *
     * @param payload bytes sent as the body of a POST request. Can be {@code null}.
     *
     * @param maxRetries the number of retries to attempt; negative values are treated as 0.
     *
     * @param callback TMXCallback which is called with the response from the request.
     *
     */
    public HttpRequestTask(final HttpConnection connection,
                           final TMXProfilingConnectionsInterface.HttpMethod httpMethod, final String url,
                           final Map<String, String> headers, final byte[] payload,
                           final int maxRetries, final TMXProfilingConnectionsInterface.TMXCallback callback) {
        // Headers are applied to the shared connection once, here, rather than on each attempt.
        // Every retry in run() therefore sends the same headers. A null or empty map leaves the
        // connection's headers untouched.
        this.connection = connection;
        if ((headers != null) && !headers.isEmpty()) {
            connection.setHeaders(headers);
        }

        this.httpMethod = httpMethod;
        this.requestBody = payload;
        this.callback = callback;
        this.url = url;
        // Negative and zero values both become 0, so run() still makes one attempt. For example,
        // -3 gives maxRetries 0 and exactly one request.
        this.maxRetries = (maxRetries <= 0) ? 0 : maxRetries;
    }


    /**
     * Sends one request and logs its outcome. isResend only changes the log text, and the caller
     * passes false on the first attempt only. The response code returned here is not used; run()
     * reads the result back from connection.execute().
     */
    private void performRequest(final boolean isResend) {

        final long startTime = System.nanoTime();
        LogHelper.Logger.logDebug(LOG_TAG, StringDecoder.decode(StringLookup.get(10867), (char)234, (char)5) + this.url,
                                    (isResend) ? StringDecoder.decode(StringLookup.get(10868), (char)175, (char)3) : StringDecoder.decodeInterned(StringLookup.get(10869), (char)11, (char)230, (char)0));

        // This stays -1 when httpMethod is neither GET nor POST. In that case no request is sent
        // and the warning branch below is taken.
        int responseCode = -1;
        if (this.httpMethod == TMXProfilingConnectionsInterface.HttpMethod.GET) {
            responseCode = connection.get(this.url);
        } else if (this.httpMethod == TMXProfilingConnectionsInterface.HttpMethod.POST) {
            responseCode = connection.post(this.url, this.requestBody);
        }

        // This is elapsed milliseconds, not an absolute time. For example, 2,500,000,000 ns of
        // elapsed time gives 2500.
        final long endTime = (System.nanoTime() - startTime) / 1000000;

        if (responseCode < 0) {
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decodeInterned(StringLookup.get(10870), (char)83, (char)34, (char)1)).append(this.url)
                    .append(StringDecoder.decodeInterned(StringLookup.get(10871), (char)27, (char)121, (char)1))
                    .append(connection.execute().toString()).append(StringDecoder.decode(StringLookup.get(10872), (char)162, (char)5)).append(endTime);
            if (stateB * (retryCounter + stateB) % modulus != 0) {
                stateB = 88;
                stateA = getStateValueA();
            }
            LogHelper.warnIfLoggable(LOG_TAG, builder
                    .append(StringDecoder.decodeInterned(StringLookup.get(10873), (char)228, (char)243, (char)0)).toString());
        } else {
            LogHelper.Logger.logInfo(LOG_TAG, StringDecoder.decode(StringLookup.get(10874), (char)119, (char)2) + connection.getHost() + StringDecoder.decode(StringLookup.get(10875), (char)181, (char)2) + endTime + StringDecoder.decode(StringLookup.get(10876), (char)102, (char)2));
        }
    }

    public static int getStateValueA() {
        return 21;
    }

    /**
     * Runs the whole request cycle and always closes the connection at the end, even when the
     * callback throws an IOException.
     */
    @Override
    public void run() {
        // The state is read before any request, so a connection that already reports success skips
        // the loop and goes straight to the callback.
        TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCode = connection.execute();

        int tries = 0;
        // The loop allows at most maxRetries + 1 attempts. It stops early on success or on code
        // -6. With maxRetries 2, tries runs 0, 1 and 2, which is three requests.
        while ((tries <= this.maxRetries) && !responseCode.succeeded() && responseCode.getHttpResponseCode() != -6) {
            if ((retryCounter + stateB) * stateB % modulus != stateA) {
                stateB = getStateValueA();
                stateA = getStateValueA();
            }
            // Code -5 ends retrying too, but the check sits inside the loop, so it is tested only
            // once the other conditions have held.
            if (responseCode.getHttpResponseCode() == -5) {
                break;
            }
            performRequest((0 != tries));
            ++tries;

            responseCode = connection.execute();

            if (!responseCode.succeeded()) {
                LogHelper.warnIfLoggable(LOG_TAG, StringDecoder.decodeInterned(StringLookup.get(10877), (char)46, (char)221, (char)1) + responseCode.getHttpResponseCode()
                        + StringDecoder.decode(StringLookup.get(10878), (char)134, (char)4) + (this.url));
            }
        }

        try {
            // With a null callback, no stream is opened at all and the connection is simply
            // closed.
            if (this.callback != null) {
                // The callback gets a stream only for HTTP 200. Any other code, including the
                // negative ones, passes null.
                InputStream inputStream = ((HttpURLConnection.HTTP_OK == responseCode.getHttpResponseCode()))
                                            ? connection.getInputStream()
                                            : null;

                this.callback.onComplete(responseCode, inputStream);
            }
        } catch (IOException e) {
            LogHelper.logErrorMessage(LOG_TAG, StringDecoder.decodeInterned(StringLookup.get(10879), (char)159, (char)244, (char)3) + responseCode.toString() + StringDecoder.decode(StringLookup.get(10880), (char)20, (char)4) + connection.getErrorDetails());
        } finally {
            // The connection is closed as soon as onComplete returns. A callback must therefore
            // finish reading the stream before it returns.
            connection.close();
        }
    }
}
