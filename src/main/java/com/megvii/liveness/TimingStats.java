package com.megvii.liveness;

/**
 * Running count and total of the detection timings, read by EventReporter for its mean.
 */
public class TimingStats {
    public static final TimingStats instance = new TimingStats();

    public int count;
    public long total;
}
