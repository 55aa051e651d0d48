/*
 * Time-window modifier whose value for each bucket is the mean of the bucket's occurrence values.
 */
package com.zennotor.vcc.shared.statistics;

import java.util.List;

public class TimeAveragingWindowModifier<TOccurrence extends ITimeValueOccurrence> extends TimeWindowModifierBase<TOccurrence> {
    public TimeAveragingWindowModifier(long timeWindowLenght, IClock clock, ITimeObservable<TOccurrence> timeObservable) {
        super(timeWindowLenght, clock, timeObservable);
    }

    /**
     * For example, values 4, 6, 8 give 18/3 = 6. An empty bucket gives 0/0, which is NaN in float
     * arithmetic.
     */
    protected float getValue(List<TOccurrence> bucket) {
        float sum = 0.0F;

        for(int i = 0; i < bucket.size(); ++i) {
            sum += bucket.get(i).getValue();
        }

        return sum / (float)bucket.size();
    }
}
