package com.zennotor.vcc.shared.statistics;

/**
 * Marker interface for output aggregators.
 */
public interface IOutputAggregator {
}
