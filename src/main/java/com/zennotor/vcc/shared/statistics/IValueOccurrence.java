/*
 * Occurrence that carries a single float measurement.
 */
package com.zennotor.vcc.shared.statistics;

public interface IValueOccurrence {
    float getValue();
}
