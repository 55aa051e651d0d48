/*
 * Immutable record of one block of 16-bit PCM samples with its start time, tick count and
 * duration. The sample array is stored and returned by reference, so callers share it, and changes
 * to it show through getData.
 */
package com.zennotor.vcc.shared.media.audio;

/**
 * Description: This class represents one audio sample.
 */
public class AudioSample {
    private final long startTime;
    private final long ticksSinceZeroHour;
    private final long duration;
    private final short[] data;

    public AudioSample(long startTime, long ticksSinceZeroHour, long duration, short[] sample) {
        this.startTime = startTime;
        this.ticksSinceZeroHour = ticksSinceZeroHour;
        this.duration = duration;
        this.data = sample;
    }

    public short[] getData() {
        return data;
    }

    public long getDuration() {
        return duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTicksSinceZeroHour() {
        return ticksSinceZeroHour;
    }
}
