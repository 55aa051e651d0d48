/*
 * Time-window modifier whose value for each bucket is the number of occurrences in it, regardless
 * of their values.
 */
package com.zennotor.vcc.shared.statistics;

import java.util.List;

public class TimeCountingWindowModifier<TOccurrence extends ITimedOccurrence> extends TimeWindowModifierBase<TOccurrence> {
    public TimeCountingWindowModifier(long timeWindowLenght, IClock clock, ITimeObservable<TOccurrence> timeObservable) {
        super(timeWindowLenght, clock, timeObservable);
    }

    /**
     * An empty bucket gives 0 rather than NaN.
     */
    protected float getValue(List<TOccurrence> bucket) {
        return (float)bucket.size();
    }
}
