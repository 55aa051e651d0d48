/*
 * Runs an HTTP POST long-polling loop shared by the providers of one channel group. Callers queue
 * frames with add and then call ignite, which counts a client and starts makePollingRequest if the
 * engine is idle. Each poll drains the queue through the subclass's readAllDataToSend,
 * Base64-encodes the bytes and posts them to a URL ending in a sequence number. When a response
 * arrives, the next poll is issued first. The response is then decoded, checked against the
 * shutdown and empty markers, and passed to handleReceivedBytes. shutdownChannel drops one type's
 * frames, tells the server, and stops the loop when the last client leaves.
 */
package com.zennotor.vcc.shared.communication;

import android.util.Log;

import com.gartenix.async.http.AsyncHttpClient;
import com.gartenix.async.http.AsyncHttpPost;
import com.gartenix.async.http.AsyncHttpRequest;
import com.gartenix.async.http.AsyncHttpResponse;
import com.gartenix.async.http.body.StringBody;
import com.gartenix.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import strings.StringLookup;

public class HttpPollingEngine {

    private String servicesBaseAddress;
    private String interactionPartyId;
    private ExecutorService threadPool;
    private ISafeThreadFactory threadFactory;

    private Action0 pollingErrorHandler = null;
    /**
     * The first non-empty payload passed to route switches the engine to normal pace.
     */
    private boolean firstReceive = true;
    private HttpTransmissionContentTypes httpTransmissionContentType = null;
    /**
     * Access to the queue is guarded by synchronizing on the current list object.
     */
    private List<HttpPollingSendQueueElement> sendQueue = new ArrayList<HttpPollingSendQueueElement>();
    private boolean engineRunning = false;
    /**
     * Incremented by every ignite and decremented by every shutdownChannel. Reaching zero turns
     * the engine off.
     */
    private int engineClientsCount = 0;
    /**
     * Appended to the polling URL and incremented only when a response arrives, so the first poll
     * ends in 0, the next in 1.
     */
    private long dataSequenceNo = 0;

    /**
     * While true, each poll is delayed by one second. It is cleared by the first Content send, the
     * first received payload, or the callback engine's constructor.
     */
    private boolean isRequestPaceSlowedDown = true;
    /**
     * Counts exceptions thrown while starting a request. The error handler fires once the count
     * passes 5, so first on the sixth. A marker-free received payload resets it.
     */
    private int consecutiveErrorCounter = 0;
    private int MaxConsecutiveErrors = 5;

    AsyncHttpClient asyncHttpClient;
    /**
     * Serves both as the empty marker and as the result used when a response cannot be decoded, so
     * undecodable responses are dropped like empty ones.
     */
    private byte[] emptyBytes = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
    private byte[] shutdownBytes = new byte[] { 100, 100, 100, 100 };

    /**
     * Lowercases the base address, applies two substitutions, then appends the party id and the
     * group value, each followed by "/". Callers append the sequence number or content ordinal.
     */
    private String buildPollingUrl()
    {
        String adress = servicesBaseAddress.toLowerCase().replace(StringLookup.get(15227), StringLookup.get(15228))
                .replace(StringLookup.get(15229), StringLookup.get(15230));
        return new StringBuilder(adress).append(interactionPartyId + "/").append(httpTransmissionContentType.getValue() +"/").toString();
    }

    private void decrementEngineUsers() {

        // Decrements first and tests afterwards, so only the client that brings the count to
        // exactly zero turns the engine off.
        Timber.d(StringLookup.get(15231), --engineClientsCount);

        if (engineClientsCount == 0) {
            turnOff();
        }
    }

    private void makePollingRequest() {

        TraceLog.trace(StringLookup.get(15232));

        // A new poll starts only from ignite or from a previous response, so returning here ends
        // the loop.
        if (!engineRunning) {
            TraceLog.trace(StringLookup.get(15233));
            return;
        }
        byte[] sentData;
        // The queue is drained and cleared under one lock, so a frame added concurrently goes
        // either into this poll or into the next one.
        synchronized (sendQueue) {
            TraceLog.trace(StringLookup.get(15234), sendQueue.size());
            sentData = readAllDataToSend(sendQueue);
            TraceLog.trace(StringLookup.get(15235), sendQueue.size());
            sendQueue.clear();
            TraceLog.trace(StringLookup.get(15236), sendQueue.size());
        }

        // An empty queue still posts a fixed four-byte payload rather than an empty body.
        if (sentData.length == 0) {
            sentData = new byte[] { -56, -56, -56, -56 };
        }
        TraceLog.trace(StringLookup.get(15237), httpTransmissionContentType, isRequestPaceSlowedDown, sentData);
        final String dataEncodedString = ByteHelper.encodeBase64ToString(sentData);
        TraceLog.trace(StringLookup.get(15238), dataEncodedString);
        byte[] test = ByteHelper.decodeBase64toBytes(dataEncodedString);
        TraceLog.trace(StringLookup.get(15239), test);
        // In slowed pace each poll waits one second, with a new Timer per request that is
        // cancelled once it fires.
        if (isRequestPaceSlowedDown) {
            final Timer pollingPaceTimer = new Timer();
            pollingPaceTimer.schedule(new TimerTask() {
                                          @Override
                                          public void run() {
                                              pollingPaceTimer.cancel();
                                              performPolling(dataEncodedString);
                                          }
                                      },
                    1000);
        } else {
            performPolling(dataEncodedString);
        }
    }

    /**
     * Runs on threadPool, so setThreadFactory must be called first. Only exceptions thrown
     * synchronously by makeRequestImpl count toward the error limit.
     */
    private void makeRequest(final String url, final String dataToSend, final Action1<String> responseHandler) {
       TraceLog.trace(StringLookup.get(15240), url, dataToSend);

        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    makeRequestImpl(url, dataToSend, responseHandler);
                } catch (Exception e) {
                    Timber.e(e, StringLookup.get(31144));
                    consecutiveErrorCounter++;
                    if (consecutiveErrorCounter > MaxConsecutiveErrors) {
                        if (pollingErrorHandler != null){
                            pollingErrorHandler.call();
                        }
                    }
                }
            }
        });
    }

    private void makeRequestImpl(final String url, final String dataToSend, final Action1<String> responseHandler) {
        AsyncHttpRequest request = new AsyncHttpPost(url);
        request.setBody(new StringBody(dataToSend));
        if (asyncHttpClient == null) {
            asyncHttpClient = AsyncHttpClient.getDefaultInstance();
        }

        asyncHttpClient.executeString(request, new AsyncHttpClient.StringCallback() {
            @Override
            public void onCompleted(Exception ex, AsyncHttpResponse source, String result) {

                // On a transport error nothing is passed to responseHandler, so for a poll the
                // loop is not continued from this request.
                if (ex != null) {
                    Timber.e(ex, StringLookup.get(31137));
                    return;
                }
                TraceLog.trace(StringLookup.get(31138), httpTransmissionContentType, result.length(), result);

                responseHandler.call(result);
            }
        });
     }

    private void performPolling(final String data) {
        TraceLog.trace(StringLookup.get(15241), data.length(), httpTransmissionContentType);

        // Example: with a sequence number of 0, the URL is the polling base URL followed by 0.
        makeRequest((buildPollingUrl() + dataSequenceNo), data, new Action1<String>() {
            @Override
            public void call(String result) {

                TraceLog.trace(StringLookup.get(31111), result, httpTransmissionContentType, result.length());
                // The next poll is started before the payload is processed, so handling this
                // response overlaps with the next request in flight.
                dataSequenceNo++;
                makePollingRequest();

                if (result.length() > 0) {
                    TraceLog.trace(StringLookup.get(31112), result, result.length());
                    byte[] receivedBytes;
                    // A decode failure substitutes emptyBytes, which the empty-marker check below
                    // then discards.
                    try {
                        receivedBytes = ByteHelper.decodeBase64toBytes(result);
                    } catch (Exception ex) {
                        receivedBytes = emptyBytes;
                        TraceLog.trace(Log.ERROR, ex, StringLookup.get(31113), new Object[] {  });
                    }

                    TraceLog.trace(StringLookup.get(31114), httpTransmissionContentType, receivedBytes, receivedBytes.length);
                    // The subclass closes its channels. Each close decrements the client count,
                    // which stops the loop when it reaches zero.
                    if (Arrays.equals(receivedBytes, shutdownBytes)) {
                        TraceLog.trace(StringLookup.get(31115));
                        shutdownChannelsForcedByServer();
                        return;
                    }

                    if (Arrays.equals(receivedBytes, emptyBytes)) {
                        TraceLog.trace(StringLookup.get(31116));
                        return;
                    }

                    // The error counter is reset only after a real payload, not after markers or
                    // empty responses.
                    consecutiveErrorCounter = 0;

                    TraceLog.trace(StringLookup.get(31117), result, receivedBytes);
                    handleReceivedBytes(receivedBytes);
                }
            }
        });
    }


    /**
     * Subclasses override this hook and the two below to fit their channel group.
     */
    protected void shutdownChannelsForcedByServer()
    {}

    protected byte[] readAllDataToSend(List<HttpPollingSendQueueElement> sendQueue)
    {
        return null;
    }

    protected void handleReceivedBytes(byte[] bytes)
    {
        Timber.d(StringLookup.get(15246), StringLookup.get(15245) + bytes.length);
    }

    private void removePacketsOfSpecifiedTypeFromQueue(TransmissionContentTypes contentType) {

          // Rebuilds the queue keeping only elements of other types, in their original order.
          synchronized (sendQueue)
        {
            List<HttpPollingSendQueueElement> sendQueueUpdated = new ArrayList<HttpPollingSendQueueElement>();
            for (int i = 0; i < sendQueue.size(); i++) {
                HttpPollingSendQueueElement element = sendQueue.get(i);
                if (element.getContentType().equals(contentType) == false) {
                    sendQueueUpdated.add(element);
                }
            }
            sendQueue = sendQueueUpdated;
        }
    }

    private void turnOff() {

        Timber.d(StringLookup.get(15242));

        engineRunning = false;
    }

    private void turnOnIfNotWorking() {

        // Counts every ignite, even on a running engine, so that each matching shutdownChannel can
        // bring the count back to zero.
        Timber.d(StringLookup.get(15243), ++engineClientsCount);
        if (engineRunning) {
            return;
        }

        engineRunning = true;

        Timber.d(StringLookup.get(15244), buildPollingUrl());
        makePollingRequest();
    }



// INTERFACE METHODS

    public void add(byte[] bytes, TransmissionContentTypes contentType) {
        // Uses the same lock as the drain in makePollingRequest.
        synchronized (sendQueue) {
            sendQueue.add(new HttpPollingSendQueueElement(bytes, contentType));
        }
    }


    public void ignite()
    {
        turnOnIfNotWorking();
    }



    /**
     * Passes the received bytes on to the frame picker of their content type.
     */

    public void route(TransmissionContentTypes contentType, byte[] bytes) {

        // Empty payloads are ignored and do not count as the first receive.
        if (bytes.length > 0) {
            if (firstReceive) {
                firstReceive = false;
                setRequestNormalPace();
            }
            ChannelProvidersAggregator.routeToFramePicker(contentType, bytes);
        }
    }

    public void setHttpTransmissionContentType(HttpTransmissionContentTypes contentType) {
        httpTransmissionContentType = contentType;
    }

    public void setInteractionPartyId(String interactionPartyId) {
        this.interactionPartyId = interactionPartyId;
    }

    public void setPollingErrorHandler(Action0 pollingErrorHandler) {
        this.pollingErrorHandler = pollingErrorHandler;
    }

    public void setRequestNormalPace() {
        Timber.d(StringLookup.get(15247), httpTransmissionContentType);
        isRequestPaceSlowedDown = false;
    }

    public void setServicesBaseAddress(String servicesBaseAddress) {
        this.servicesBaseAddress = servicesBaseAddress;
    }

    public void setThreadFactory(ISafeThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
        // Each call creates a new cached pool from the given factory.
        this.threadPool = Executors.newCachedThreadPool(threadFactory);
    }

    public void shutdownChannel(final TransmissionContentTypes contentType) {

        removePacketsOfSpecifiedTypeFromQueue(contentType);
        Timber.d(StringLookup.get(15248), contentType);

        // This request targets the content type's ordinal instead of a sequence number, and only
        // the reply is logged.
        String url = buildPollingUrl() + contentType.ordinal();

        Action1<String> logRequestResponse = new Action1<String>() {
            @Override
            public void call(String result) {
                Timber.d(StringLookup.get(30665), contentType, result);
            }
        };

        makeRequest(url, StringLookup.get(15249), logRequestResponse);
        // The client count drops even if the request fails or has not completed yet.
        decrementEngineUsers();
    }

}
