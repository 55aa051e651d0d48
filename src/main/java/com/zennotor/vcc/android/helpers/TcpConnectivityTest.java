/*
 * Checks whether a TCP round trip to the media server works: it opens a socket with a configured
 * timeout, sends one frame whose content is a block of 0xFF bytes, reads until one complete frame
 * comes back, and compares that frame's content with what was sent. perform starts a
 * TcpConnectivityTask. Its doInBackground does all network work on a background thread and builds
 * a TcpConnectivityResult. Its onPostExecute logs that result on the UI thread and passes true to
 * the callback only when the connection and the echo both succeeded. Address, port, timeout and
 * the secure flag are read once in the constructor and shared by every task the instance starts.
 */
package com.zennotor.vcc.android.helpers;

import android.os.AsyncTask;
import android.os.Build;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.Action1;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.transmission.InitialFrameContent;
import com.zennotor.vcc.shared.transmission.TransmissionFrame;
import com.zennotor.vcc.shared.transmission.TransmissionFramePicker;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

import strings.StringLookup;

public final class TcpConnectivityTest
{
    private final boolean secureTransmission;
    private final String mediaServerAddress;
    private final int mediaServerPort;
    /**
     * This value is both the connect timeout and the per-read timeout, so the test can wait about
     * this long to connect and then again for each read.
     */
    private final int maxTestDurationMillis;

    public TcpConnectivityTest(IClientApplicationConfigurationProvider configuration)
    {
        // Results are evaluated but not used
        DeviceInfoHelper.getBrokenTcp().booleanValue();
        DeviceInfoHelper.getBrokenWebsocket().booleanValue();
        DeviceInfoHelper.getBrokenHttpPolling().booleanValue();

        maxTestDurationMillis = (int)configuration.getTcpConnectivityTestMaxDurationMilis();
        mediaServerAddress = StringLookup.lookup(5513);
        mediaServerPort = 0;
        secureTransmission = configuration.isSecureTransmission();
        Timber.d(StringLookup.lookup(5514), maxTestDurationMillis, mediaServerAddress, mediaServerPort, secureTransmission);
    }

    /**
     * The checks run in order so the earliest failing stage is the one reported: no connection
     * first, then a mismatched echo, then a full run without an exception.
     */
    private void logResult(final TcpConnectivityResult result)
    {
        if (!result.connectionEstablished)
        {
            Timber.d(StringLookup.lookup(5515));
        }
        else if (!result.frameCompleted)
        {
            Timber.d(StringLookup.lookup(5516));
        }
        else if (result.exception == null)
        {
            Timber.d(StringLookup.lookup(5517));
        }
    }

    /**
     * This must be called on the UI thread, as AsyncTask requires. From Honeycomb on, plain
     * execute runs tasks one at a time, so the thread pool executor keeps this test from waiting
     * behind other tasks.
     */
    public void perform(final Action1<Boolean> callback)
    {
        final TcpConnectivityTask task = new TcpConnectivityTask(callback);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            task.execute();
    }

    private class TcpConnectivityTask extends AsyncTask<Void, Void, TcpConnectivityResult>
    {
        private final Action1<Boolean> callback;

        public TcpConnectivityTask(final Action1<Boolean> callback)
        {
            this.callback = callback;
        }

        /**
         * startTime is set on the UI thread before the work starts and read after it ends, to time
         * the whole test. Each send and receive resets betterStartTime to time that step alone.
         */
        long startTime;
        long betterStartTime;

        /**
         * Every byte is 0xFF so the echoed content can be compared byte for byte. With secure
         * transmission the length is InitialFrameContent.totalLength plus 32.
         */
        private byte[] makeTcpConnectivityPayload(final boolean secureTransmission)
        {
            final int length = InitialFrameContent.totalLength + (secureTransmission ? 32 : 0);
            final byte[] payload = new byte[length];
            for (int i = 0; i < length; ++i)
                payload[i] = (byte)0xFF;
            return payload;
        }

        /**
         * Feeds reads of up to 1024 bytes into a frame picker until one complete frame is
         * available, then returns that frame's content. Only the wait for the first read is
         * logged. Later reads are bounded by the socket timeout, and a timeout throws into
         * doInBackground's catch.
         */
        private byte[] srecv(final Socket socket) throws IOException
        {
            final byte[] buffer = new byte[1024];
            final TransmissionFramePicker pick = new TransmissionFramePicker(StringLookup.lookup(29823));
            betterStartTime = System.currentTimeMillis();
            final InputStream inputStream = socket.getInputStream();
            int read = inputStream.read(buffer);
            Timber.d(StringLookup.lookup(29824), System.currentTimeMillis() - betterStartTime);
            pick.appendData(buffer, 0, read);
            while (true)
            {
                final TransmissionFrame frame = pick.pickSingleUnreadFrame();
                if (frame != null)
                {
                    // Only the first complete frame is returned; anything read past it is dropped
                    // along with the local picker.
                    return frame.getContentBuffer().getRemaining();
                }
                read = inputStream.read(buffer);
                pick.appendData(buffer, 0, read);
            }
        }

        private void ssend(final Socket socket, final byte[] payload) throws IOException
        {
            betterStartTime = System.currentTimeMillis();
            final OutputStream outputStream = socket.getOutputStream();
            outputStream.write(payload);
            outputStream.flush();
            Timber.d(StringLookup.lookup(29825), System.currentTimeMillis() - betterStartTime);
        }

        @Override
        protected void onPreExecute()
        {
            startTime = System.currentTimeMillis();
        }

        @Override
        protected TcpConnectivityResult doInBackground(Void... params)
        {
            Socket socket = null;
            Exception exception = null;
            boolean success = false;
            boolean dataCompeted = false;
            try
            {
                Timber.d(StringLookup.lookup(29827));
                socket = new Socket();
                Timber.d(StringLookup.lookup(29828));
                socket.connect(new InetSocketAddress(mediaServerAddress, mediaServerPort), maxTestDurationMillis);
                Timber.d(StringLookup.lookup(29829));
                // The read timeout is set before any send, so srecv cannot block longer than
                // maxTestDurationMillis on a single read.
                socket.setSoTimeout(maxTestDurationMillis);
                // This is set right after connect, so a failure in any later step still reports
                // the connection as established.
                success = true;
                // Disables Nagle's algorithm so the single small frame is sent at once rather than
                // held back.
                socket.setTcpNoDelay(true);

                byte[] payload = makeTcpConnectivityPayload(secureTransmission);
                TransmissionFrame initialFrame = TransmissionFrame.fromContent(payload);
                byte[] serializedFrame = initialFrame.toBytes();

                ssend(socket, serializedFrame);

                byte[] receivedPayload = srecv(socket);

                // Compares the raw payload, not the serialized frame, with the content srecv
                // extracted from the reply.
                dataCompeted = Arrays.equals(payload, receivedPayload);

                return new TcpConnectivityResult(success, dataCompeted);
            }
            catch (Exception e)
            {
                // Any failure, including a read timeout, yields a result carrying the flags as far
                // as they were reached.
                Timber.d(StringLookup.lookup(29830));
                exception = e;
                return new TcpConnectivityResult(success, dataCompeted, exception);
            }
            finally
            {
                // This runs on both paths. A close failure is only logged, so it never replaces
                // the result already being returned.
                if (socket != null)
                    try
                    {
                        socket.close();
                    }
                    catch (Exception e)
                    {
                        Timber.w(e, StringLookup.lookup(29826));
                    }
            }
        }

        @Override
        protected void onPostExecute(TcpConnectivityResult result)
        {
            long time = System.currentTimeMillis() - startTime;
            logResult(result);
            // The exception is not consulted here; a pass needs both a connection and a matching
            // echo.
            final boolean passed = result.connectionEstablished && result.frameCompleted;
            if (passed)
            {
                Timber.d(StringLookup.lookup(29831), time);
            }
            else
            {
                Timber.d(StringLookup.lookup(29832), time);
            }

            // onPostExecute runs on the UI thread, so the callback does too.
            callback.call(passed);
        }
    }

    /**
     * exception stays null on the path that completes without throwing.
     */
    private static class TcpConnectivityResult
    {
        public final boolean connectionEstablished;
        public final boolean frameCompleted;
        public final Exception exception;

        private TcpConnectivityResult(boolean connectionEstablished, boolean frameCompleted)
        {
            this(connectionEstablished, frameCompleted, null);
        }

        private TcpConnectivityResult(boolean connectionEstablished, boolean frameCompleted, Exception exception)
        {
            this.connectionEstablished = connectionEstablished;
            this.frameCompleted = frameCompleted;
            this.exception = exception;
        }
    }
}
