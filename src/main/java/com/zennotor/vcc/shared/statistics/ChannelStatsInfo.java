/*
 * Pairs a channel name with a measurement name. Both are set only in the constructor, and no
 * setter changes them.
 */
package com.zennotor.vcc.shared.statistics;

public class ChannelStatsInfo {

    private String channel;
    private String measurement;

    public ChannelStatsInfo(String channel, String measurement) {
        this.channel = channel;
        this.measurement = measurement;
    }

    public String getChannel() {
        return channel;
    }

    public String getMeasurement() {
        return measurement;
    }
}
