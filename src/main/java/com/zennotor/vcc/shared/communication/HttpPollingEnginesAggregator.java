/*
 * Lazily creates and returns the shared polling engines. Audio, Video and Screen share one media
 * engine and Callback has its own, so every provider in a group configures and feeds the same
 * instance. A content type without a case returns null.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

public class HttpPollingEnginesAggregator {

    private static HttpPollingMediaEngine httpPollingEngineMedia;
    private static HttpPollingCallbackEngine httpPollingEngineCallback;

    public static HttpPollingEngine getHttpPollingEngine(TransmissionContentTypes contentType) {

        switch (contentType) {
            case Audio:
            case Video:
            case Screen:
                if (httpPollingEngineMedia == null) {
                    httpPollingEngineMedia = new HttpPollingMediaEngine();
                }
                return httpPollingEngineMedia;
            case Callback:
                if (httpPollingEngineCallback == null) {
                    httpPollingEngineCallback = new HttpPollingCallbackEngine();
                }
                return httpPollingEngineCallback;
        }
        return null;
    }
}
