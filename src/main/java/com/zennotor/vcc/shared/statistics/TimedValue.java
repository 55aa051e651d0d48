package com.zennotor.vcc.shared.statistics;

/**
 * Immutable holder for one float sample and the time it belongs to.
 */
public class TimedValue implements ITimeValueOccurrence {
    private final long time;
    private final float value;

    public TimedValue(long time, float value) {
        this.time = time;
        this.value = value;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public float getValue() {
        return value;
    }
}
