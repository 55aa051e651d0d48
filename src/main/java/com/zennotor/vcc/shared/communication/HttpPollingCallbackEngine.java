/*
 * Polling engine for the Callback content type. It starts at normal pace, sends queued frames as
 * one plain concatenation and routes every received payload to the Callback frame picker. On a
 * server-forced shutdown it closes only the Callback channel.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import java.util.List;

public class HttpPollingCallbackEngine extends HttpPollingEngine {


    public HttpPollingCallbackEngine() {
        super();
        setHttpTransmissionContentType(HttpTransmissionContentTypes.Callback);
        setRequestNormalPace();
    }


    @Override
    protected void handleReceivedBytes(byte[] bytes) {
        route(TransmissionContentTypes.Callback, bytes);
    }

    @Override
    protected byte[] readAllDataToSend(List<HttpPollingSendQueueElement> sendQueue) {

        int sendDataSize = 0;

        for (int i = 0; i < sendQueue.size(); i++) {
            sendDataSize += sendQueue.get(i).getBytes().length;
        }

        byte[] sendData = new byte[sendDataSize];
        int offset = 0;

        for (int i = 0; i < sendQueue.size(); i++) {
            offset = ByteHelper.appendBytes(offset, sendData, sendQueue.get(i).getBytes());
        }
        return sendData;
    }

    @Override
    protected void shutdownChannelsForcedByServer() {
        shutdownChannel(TransmissionContentTypes.Callback);
    }
}
