/*
 * Holds a mutable record of adaptation data: timestamped series of packet, bandwidth, probing,
 * smoothness and file-chunk samples, plus six tuning values copied from an
 * IAdaptationConfiguration. The three nested classes are the sample records kept in the lists.
 * Build it with the Date constructor so all ten lists exist, then call
 * SetAdditionalFromConfiguration to fill the tuning fields, which read 0 until then. Every field
 * is public and the lists are unsynchronized LinkedLists, so callers append to and read them
 * directly.
 */
package com.zennotor.vcc.shared.media.adaptation;

import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class AdaptationStatisticsSummary {

    /**
     * Leaves absoluteStartTime and every list null, so appending to any list of a summary built
     * this way throws NullPointerException.
     */
    public AdaptationStatisticsSummary(){}

    /**
     * Overwrites the six tuning fields with the configuration's current values and touches no
     * list, so it can run before or after samples are added; a second call replaces the earlier
     * values.
     */
    public void SetAdditionalFromConfiguration(IAdaptationConfiguration configuration){
        this.bandwidthStableChangeRateMarginKbps = configuration.getBandwidthStableChangeRateMarginKbps();
        this.bandwidthDowngradeReservePercent = configuration.getBandwidthDowngradeReservePercent();
        this.downgradeDecisionMaximumWaitMs = configuration.getDowngradeDecisionMaximumWaitMs();

        this.consecutiveDowngradeTimeOutMs = configuration.getConsecutiveDowngradeTimeOutMs();

        this.movingTimeAverageWindowMs = configuration.getMovingTimeAverageWindowMs();

        this.bandwidthApproximationWindowSize = configuration.getBandwidthApproximationWindowSize();
    }
    /**
     * Creates each of the ten lists empty and keeps the given Date reference itself rather than a
     * copy.
     */
    public AdaptationStatisticsSummary(Date absoluteStartTime)
    {
        this.absoluteStartTime = absoluteStartTime;
        this.packetsReceived = new LinkedList<>();
        this.bandwidthChangeRequests = new LinkedList<>();
        this.outgoingBandwidthEst = new LinkedList<>();
        this.incomingBandwidthEst = new LinkedList<>();
        this.probingPacketsReceived = new LinkedList<>();
        this.probingRequests = new LinkedList<>();
        this.audioSmoothness = new LinkedList<>();
        this.videoSmoothness = new LinkedList<>();
        this.fileTransmissionChunkSizeRequests = new LinkedList<>();
        this.fileTransmissionChunksCompleted = new LinkedList<>();

    }

    /**
     * Sample pairing a long timestamp with an int value, used by every list except the bandwidth
     * estimate and probing request series.
     */
    public static class TimedValue {
        public TimedValue(long timeStamp, int value) {
            this.timeStamp = timeStamp;
            this.value = value;
        }

        public long timeStamp;
        public int value;
    }

    /**
     * Bandwidth estimate at a timestamp, with its rate of change kept in slope.
     */
    public static class BwEstimate {
        public BwEstimate(long timeStamp, double bandwidthKbps, double slope) {
            this.timeStamp = timeStamp;
            this.bandwidthKbps = bandwidthKbps;
            this.slope = slope;

        }

        public long timeStamp;
        public double bandwidthKbps;
        public double slope;
    }

    /**
     * Probing interval from timeStart to timeEnd with its bandwidth in kbps; nothing checks that
     * the end follows the start.
     */
    public static class ProbingRequest {
        public ProbingRequest(long timeStart, long timeEnd, double bandwidthKbps) {
            this.timeStart = timeStart;
            this.timeEnd=timeEnd;
            this.bandwidthKbps = bandwidthKbps;
        }
        public long timeStart;
        public long timeEnd;
        public double bandwidthKbps;
    }

    public Date absoluteStartTime;

    public List<TimedValue> packetsReceived;
    public List<TimedValue> bandwidthChangeRequests;

    public List<BwEstimate> outgoingBandwidthEst;
    public List<BwEstimate> incomingBandwidthEst;

    public List<TimedValue> probingPacketsReceived;
    public List<ProbingRequest> probingRequests;

    public List<TimedValue> audioSmoothness;
    public List<TimedValue> videoSmoothness;

    public List<TimedValue> fileTransmissionChunkSizeRequests;
    public List<TimedValue> fileTransmissionChunksCompleted;

    /**
     * Tuning values filled by SetAdditionalFromConfiguration.
     */
    public int bandwidthStableChangeRateMarginKbps = 0;
    public int bandwidthDowngradeReservePercent = 0;
    public int downgradeDecisionMaximumWaitMs = 0;

    public int movingTimeAverageWindowMs = 0;

    public int bandwidthApproximationWindowSize = 0;

    public int consecutiveDowngradeTimeOutMs = 0;

}
