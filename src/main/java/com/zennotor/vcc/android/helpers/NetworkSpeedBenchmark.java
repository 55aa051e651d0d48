/*
 * Estimates the download throughput of an HTTP endpoint in bytes per second. perform starts a
 * background task that opens an uncached connection to the base URL with a random suffix and reads
 * the body for at most the configured duration. The task then derives a rate from the bytes read
 * and the elapsed time, and onPostExecute hands that rate to the caller's action. On a non-200
 * response, a read failure or a failed setup, the rate is 0.0, and the response code or exception
 * is not passed on.
 */
package com.zennotor.vcc.android.helpers;

import android.os.AsyncTask;
import android.os.Build;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.Action1;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import strings.StringLookup;

public final class NetworkSpeedBenchmark {

    private static final double OVERHEAD_PERCENTAGE = 0.0;

    private static final int CHUNK_LENGTH = 0;

    private final String url;
    /**
     * Used both as the time budget for reading the body and as the connect and read timeout, in
     * milliseconds.
     */
    private final long networkSpeedDurationMilis;

    static {
        StringLookup.initialize(NetworkSpeedBenchmark.class, 836);
    }

    public NetworkSpeedBenchmark(String url, long networkSpeedDurationMilis) {
        this.url = url;
        this.networkSpeedDurationMilis = networkSpeedDurationMilis;
    }

    /**
     * Returns at once; the callback runs later through onPostExecute. From Honeycomb on, execute
     * runs tasks one at a time, so executeOnExecutor with the thread pool lets the benchmark run
     * alongside other tasks.
     */
    public void perform(final Action1<Double> onFinishAction)
    {
        AsyncTask<Void, Void, NetworkBenchmarkResult> asyncTask = new NetworkSpeedBenchmarkTask(onFinishAction);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
            asyncTask.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR );
        else
            asyncTask.execute();
    }

    private class NetworkSpeedBenchmarkTask extends AsyncTask<Void, Void, NetworkBenchmarkResult>
    {
        private final Action1<Double> onFinishAction;
        private final Random rng = new Random();

        private NetworkSpeedBenchmarkTask(Action1<Double> onFinishAction) {
            this.onFinishAction = onFinishAction;
        }

        private HttpURLConnection buildHttpConnection() throws IOException {
            URL url = new URL(randomizedUrl());
            HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();

            urlConnection.setUseCaches(false);
            urlConnection.setRequestMethod(StringLookup.get(25074));
            urlConnection.setChunkedStreamingMode(4096);
            urlConnection.setRequestProperty(StringLookup.get(25075),StringLookup.get(25076));

            return urlConnection;
        }

        /**
         * Appends a formatted random int, which may be negative, so successive runs request
         * different URLs.
         */
        private String randomizedUrl()
        {
            int rnd = rng.nextInt();
            return NetworkSpeedBenchmark.this.url + String.format(StringLookup.get(25077), rnd);
        }

        /**
         * Reads 4096-byte blocks until end of stream or until the time budget passes, and returns
         * the total; an empty body gives 0. The limit is checked only after a read returns, so one
         * slow read can overrun it, bounded by the read timeout. Example: a 5000 ms budget started
         * at t=1000 stops after the first read that completes at or after t=6000.
         */
        private long readRemoteContent(InputStream inputStream) throws IOException {
            final byte[] data = new byte[4096];
            long timeLimit = System.currentTimeMillis() + networkSpeedDurationMilis;
            long readBytes = 0;

            while (true) {
                int read = inputStream.read(data);

                if (read == -1) break;

                readBytes += read;

                if (System.currentTimeMillis() >= timeLimit)
                    return readBytes;
            }

            return readBytes;
        }

        @Override
        protected NetworkBenchmarkResult doInBackground(Void... params) {

            try {
                final HttpURLConnection urlConnection = buildHttpConnection();
                urlConnection.setConnectTimeout((int)networkSpeedDurationMilis);
                urlConnection.setReadTimeout((int)networkSpeedDurationMilis);

                try {
                    int responseCode = 0;
                    double bytesPerSec = 0.0;

                    try {
                        try {
                            urlConnection.connect();

                            responseCode  = urlConnection.getResponseCode();

                            // A non-200 code ends the run with rate 0.0 and that code; the finally
                            // block below still disconnects.
                            if (responseCode != HttpURLConnection.HTTP_OK)
                                return new NetworkBenchmarkResult(responseCode);

                            InputStream in = urlConnection.getInputStream();
                            // Timing starts once the stream is open, so connecting and waiting for
                            // the response headers are not counted.
                            long timeStart = System.currentTimeMillis();
                            long readBytes = readRemoteContent(in);
                            long timeEnd = System.currentTimeMillis();
                            double deltaTime = timeEnd - timeStart;

                            // only part of the elapsed time is counted as transfer time
                            deltaTime *= 0.8;

                            // Example: 1,000,000 bytes in 2000 ms gives a deltaTime of 1600 and
                            // 1,000,000 / 1.6 = 625,000 bytes/s. If no time passed, the result is
                            // Infinity, or NaN when no bytes were read either.
                            double calculatedBytesPerSec = (readBytes / (deltaTime / 1000.0));

                            bytesPerSec = calculatedBytesPerSec;
                        } catch(Exception e) {
                            Timber.w(StringLookup.get(25078), e.toString());
                        }

                        return new NetworkBenchmarkResult(bytesPerSec);
                    } catch (Exception e) {
                        Timber.e(e, StringLookup.get(25079));
                    }
                } finally {
                    // Disconnecting on a separate thread lets doInBackground return its result
                    // without waiting for the connection to close.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            urlConnection.disconnect();
                        }
                    }).start();
                }
            } catch (IOException e) {
                // Reached when building the connection fails, for example on a malformed URL; the
                // rate is 0.0.
                return new NetworkBenchmarkResult(e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(NetworkBenchmarkResult bytesPerSec) {
            onFinishAction.call(bytesPerSec.bytesPerSec);
        }
    }

    /**
     * Holds one of three outcomes: a measured rate with code 200, an HTTP code with rate 0.0, or
     * an IOException with rate 0.0 and the code still 200. Because the code stays 200 on an
     * exception, a failure must be detected by the exception, not the code.
     */
    private static class NetworkBenchmarkResult
    {
        public final double bytesPerSec;
        public final int httpResponseCode;
        public final IOException exception;

        private NetworkBenchmarkResult(double bytesPerSec) {
            this(bytesPerSec, HttpURLConnection.HTTP_OK, null);
        }

        private NetworkBenchmarkResult(int httpResponseCode) {
            this(0.0, httpResponseCode, null);
        }

        private NetworkBenchmarkResult(IOException ioException) {
            this(0.0, HttpURLConnection.HTTP_OK, ioException);
        }

        private NetworkBenchmarkResult(double bytesPerSec, int responseCode, IOException exception) {
            this.bytesPerSec = bytesPerSec;
            this.httpResponseCode = responseCode;
            this.exception = exception;
        }
    }
}
