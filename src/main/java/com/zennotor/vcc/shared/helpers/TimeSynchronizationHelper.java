package com.zennotor.vcc.shared.helpers;

/**
 * Steps of time synchronization mechanism
 */
public class TimeSynchronizationHelper
{
    public long computeOffset(long t0, long t1, long t2, long t3)
    {
        // clock offset from the four timestamps of a request/response exchange
        return (t1 - t0 + (t2 - t3)) / 2;
    }
}
