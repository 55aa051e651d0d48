/*
 * Holds the parameters for one channel probe: when it was requested, the bit rate it asks for in
 * kilobits per second, and how long it lasts in milliseconds. Values are stored without range
 * checks, so zero, negative or null values pass through unchanged.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringLookup;

public class VideoChannelProbeRequestDto {

    private Date RequestTimeStamp;
    /**
     * Kilobits per second, so 1500 here means about 1.5 megabits per second.
     */
    private Integer RequestedBitRateKbps;
    /**
     * Milliseconds, so a two-second probe is 2000.
     */
    private Integer ProbeLengthMilliseconds;

    public Integer getProbeLengthMilliseconds() {
        return ProbeLengthMilliseconds;
    }

    public Date getRequestTimeStamp() {
        return RequestTimeStamp;
    }

    public Integer getRequestedBitRateKbps() {
        return RequestedBitRateKbps;
    }

    public void setProbeLengthMilliseconds(Integer probeLengthMilliseconds) {
        ProbeLengthMilliseconds = probeLengthMilliseconds;
    }

    public void setRequestTimeStamp(Date requestTimeStamp) {
        RequestTimeStamp = requestTimeStamp;
    }

    public void setRequestedBitRateKbps(Integer requestedBitRateKbps) {
        RequestedBitRateKbps = requestedBitRateKbps;
    }

    @Override
    public String toString() {
        // Formats the timestamp with Date.toString(), which uses the device's default time zone.
        return StringLookup.get(19632) + RequestTimeStamp + StringLookup.get(19633) + RequestedBitRateKbps + StringLookup.get(19634)
                + ProbeLengthMilliseconds + StringLookup.get(19635);
    }
}
