/*
 * Receives adaptation events as they happen, each call carrying a long timestamp and the sampled
 * size, rate or bandwidth, while notifyGap marks a break that carries no data. getSummary hands
 * back the collected results as an AdaptationStatisticsSummary.
 */
package com.zennotor.vcc.shared.media.adaptation;

public interface IAdaptationStatisticsMonitor {
    void notifyBandwidthDowngradeRequest(long timeStamp, int bandwidthKbps);
    void notifyOutgoingPacketReceived(long timeStamp, int packetSize);
    void notifyProbingSampleReceived(long timeStamp, int sampleSize);
    void notifyIncomingBandwidthEstimated(long timeStamp, int bandwidthKbps, double changeRate);
    void notifyOutgoingBandwidthEstimated(long timeStamp, int bandwidthKbps, double changeRate);
    void notifyProbingStarted(long timeStamp, int bandwidthKbps, int payloadRateKbps);
    void notifyPlaybackSmoothness(long timeStamp, double averageSmoothnesses, double averagePenalties);

    void notifyFileTransmissionChunkSizeChanged(long timeStamp, int chunkSize);
    void notifyFileTransmissionChunkCompleted(long timeStamp, int chunkSize);
    void notifyGap();
    AdaptationStatisticsSummary getSummary();
}
