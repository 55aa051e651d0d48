/*
 * Polling engine shared by the Audio, Video and Screen channels, starting at slowed pace.
 * HttpTransmissionContentContainer packs queued frames into one body. Each received body is split
 * back into per-type pieces that are routed to their frame pickers. A server-forced shutdown
 * closes all three channels.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.util.Action2;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import java.util.List;

public class HttpPollingMediaEngine extends HttpPollingEngine {

    public HttpPollingMediaEngine() {
        super();
        setHttpTransmissionContentType(HttpTransmissionContentTypes.Media);
    }

    @Override
    protected void handleReceivedBytes(byte[] receivedBytes) {
        HttpTransmissionContentContainer.performActionOnBytes(receivedBytes, new Action2<TransmissionContentTypes, byte[]>() {
            @Override
            public void call(TransmissionContentTypes contentType, byte[] data) {
                route(contentType, data);
            }
        });
    }

    @Override
    protected byte[] readAllDataToSend(List<HttpPollingSendQueueElement> sendQueue) {
        return HttpTransmissionContentContainer.bytesFromSendQueue(sendQueue);
    }

    @Override
    protected void shutdownChannelsForcedByServer() {
        // Each shutdownChannel call also decrements the engine's client count once.
        shutdownChannel(TransmissionContentTypes.Audio);
        shutdownChannel(TransmissionContentTypes.Video);
        shutdownChannel(TransmissionContentTypes.Screen);
    }
}
