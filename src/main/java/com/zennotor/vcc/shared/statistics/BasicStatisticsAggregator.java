/*
 * Keeps a running count, minimum, maximum and sum of float values pushed by an IValueObservable.
 * The constructor subscribes, so aggregation starts as soon as the object exists. No individual
 * values are stored, so memory stays constant.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

import strings.StringLookup;

public class BasicStatisticsAggregator<TOccurrence extends IValueOccurrence> implements IOutputAggregator {
    private final String name;
    private long count;
    private float min;
    private float max;
    private float sum;

    public BasicStatisticsAggregator(IValueObservable<TOccurrence> in, String name) {
        this.name = name;
        in.register(new Action1<TOccurrence>() {
            public void call(TOccurrence o) {
                BasicStatisticsAggregator.this.observation(o);
            }
        });
    }

    /**
     * The first value seeds min, max and sum together, and later values widen the range and add to
     * the sum. For example, 2, 5, 3 gives min 2, max 5, sum 10 and count 3.
     */
    private void observation(TOccurrence occurrence) {
        float value = occurrence.getValue();
        if (this.count == 0L) {
            this.min = value;
            this.max = value;
            this.sum = value;
            this.count = 1L;
        } else {
            if (value > this.max) {
                this.max = value;
            }

            if (value < this.min) {
                this.min = value;
            }

            this.sum += value;
            ++this.count;
        }

    }

    /**
     * Float division, so 2, 5, 3 averages to 10/3, about 3.33. With count 0 this is 0/0, which
     * gives NaN.
     */
    float getAvg() {
        return this.sum / (float)this.count;
    }

    long getCount() {
        return this.count;
    }

    float getMax() {
        return this.max;
    }

    float getMin() {
        return this.min;
    }

    public String toString() {
        return String.format(StringLookup.get(20485), this.name) + String.format(StringLookup.get(20486), this.count) + String.format(StringLookup.get(20487), this.min, this.max, this.getAvg());
    }
}
