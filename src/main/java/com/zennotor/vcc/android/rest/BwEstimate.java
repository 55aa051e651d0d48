package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Holds a bandwidth in kbps, a slope and a timestamp, all as nullable boxed numbers.
 */
public class BwEstimate {

    public Double getBandwidthKbps() {
        return BandwidthKbps;
    }

    public void setBandwidthKbps(final Double bandwidthKbps) {
        this.BandwidthKbps = bandwidthKbps;
    }

    public Double getSlope() {
        return Slope;
    }

    public void setSlope(final Double slope) {
        this.Slope = slope;
    }

    public Long getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(final Long timeStamp) {
        this.TimeStamp = timeStamp;
    }

    private Double BandwidthKbps;
    private Double Slope;
    private Long TimeStamp;

    /**
     * Output order differs from field order: TimeStamp first, then BandwidthKbps, then Slope, each
     * preceded by a fragment fetched by keys 37937 to 37940.
     */
    public String toString() {
        return StringLookup.lookup(37937) + this.TimeStamp +
                StringLookup.lookup(37938) + this.BandwidthKbps +
                StringLookup.lookup(37939) + this.Slope +
                StringLookup.lookup(37940);
    }
}
