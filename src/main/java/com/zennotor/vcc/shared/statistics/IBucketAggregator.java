/*
 * Exposes an aggregator's accumulated bucket counts as a raw int array.
 */
package com.zennotor.vcc.shared.statistics;

public interface IBucketAggregator {
    int[] getRawBuckets();
}
