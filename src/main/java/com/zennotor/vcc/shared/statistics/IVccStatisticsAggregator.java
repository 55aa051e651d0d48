/*
 * Lifecycle calls (init, stop, logSummary) plus notification hooks for packet arrival and for
 * video frames being encoded, decoded, rendered or dropped.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

public interface IVccStatisticsAggregator {
    void init();

    void stop();

    void logSummary();

    void notifyPacketReceived(long time, TransmissionContentTypes contentType);

    void notifyVideoFrameEncoded(float operationTime);

    void notifyVideoFrameDecoded(float operationTime);

    void notifyVideoFrameRendered();

    void notifyVideoFrameDropped(long diff);
}
