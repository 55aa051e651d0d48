/*
 * Supplies tuning values for chunked file transmission: chunk sizes, error threshold, and
 * millisecond interval and throttle times.
 */
package com.zennotor.vcc.shared.business.file;

public interface IFileTransmissionConfiguration {
    int getFileTransmissionChunkSizeReductionThrottleTimeMs();
    int[] getFileTransmissionChunkSizes();
    int getFileTransmissionErrorThreshold();
    int getFileTransmissionMinimumIntervalMs();
}
