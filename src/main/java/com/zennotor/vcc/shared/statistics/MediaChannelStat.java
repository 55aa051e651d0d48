/*
 * Mutable holder that pairs channel and measurement names with bucket counts. The array is stored
 * as given, not copied.
 */
package com.zennotor.vcc.shared.statistics;

public class MediaChannelStat {

    public String channel;
    public String measurement;
    public int[] buckets;


    public MediaChannelStat(String channel, String measurement, int[] buckets) {
        this.channel = channel;
        this.measurement = measurement;
        this.buckets = buckets;
    }
}
