/*
 * Pushes four counter readings through a difference modifier into an aggregator labelled bytes,
 * then checks the four aggregates.
 */
package com.zennotor.vcc.shared.statistics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Counters turned into per-step differences and aggregated into count, min, max and average. */
public class DifferenceStatisticsTest {

    @Test
    public void differencesOfACounterAreAggregatedAndTheFirstValueOnlyPrimes() {
        ValueProducer counter = new ValueProducer();
        BasicStatisticsAggregator<ValueOccurrence> stats =
                new BasicStatisticsAggregator<>(new DifferenceModifier<>(counter), "bytes");

        // Readings 5, 8, 6 and 16 give steps 3, -2 and 10, so the count is 3, min -2, max 10 and
        // average 11/3.
        counter.produce(5);
        counter.produce(8);
        counter.produce(6);
        counter.produce(16);

        assertEquals(3, stats.getCount());
        assertEquals(-2f, stats.getMin(), 0f);
        assertEquals(10f, stats.getMax(), 0f);
        assertEquals(11f / 3f, stats.getAvg(), 1e-6f);
    }
}
