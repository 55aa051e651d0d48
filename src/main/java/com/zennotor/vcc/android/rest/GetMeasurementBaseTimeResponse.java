package com.zennotor.vcc.android.rest;

/**
 * Response of HistogramDataCollection's GetMeasurementBaseTime call. Callers only wait for its arrival
 * (InteractionStatsAggregator takes the local time then), so no field of it is read.
 */
public class GetMeasurementBaseTimeResponse {
}
