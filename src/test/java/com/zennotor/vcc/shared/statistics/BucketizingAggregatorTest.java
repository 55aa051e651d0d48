/*
 * Checks that BucketizingAggregator, fed by a ValueProducer, counts values into one bucket per
 * limit plus one for values above the last limit, and that empty or non-rising limits make the
 * constructor throw IllegalArgumentException.
 */
package com.zennotor.vcc.shared.statistics;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class BucketizingAggregatorTest {

    @Test
    public void valuesAreCountedInTheFirstBucketWhoseLimitIsNotBelowThem() {
        ValueProducer producer = new ValueProducer();
        BucketizingAggregator<ValueProducer.ValueOccurrence> aggregator =
                new BucketizingAggregator<>(producer, new float[]{10f, 20f}, "latency");

        for (float value : new float[]{-3f, 5f, 10f, 15f, 20f, 25f, 1000f}) {
            producer.produce(value);
        }

        // With limits {10, 20}: -3, 5 and 10 go into the first bucket (3), 15 and 20 into the
        // second (2), and 25 and 1000 into the overflow bucket (2); a value equal to a limit stays
        // in that limit's bucket.
        assertArrayEquals(new int[]{3, 2, 2}, aggregator.getRawBuckets());
    }

    @Test(expected = IllegalArgumentException.class)
    public void limitsThatDoNotRiseAreRefused() {
        // Two equal limits count as not rising and are refused.
        new BucketizingAggregator<>(new ValueProducer(), new float[]{10f, 10f}, "bad");
    }

    @Test(expected = IllegalArgumentException.class)
    public void noLimitsAreRefused() {
        new BucketizingAggregator<>(new ValueProducer(), new float[0], "empty");
    }
}
