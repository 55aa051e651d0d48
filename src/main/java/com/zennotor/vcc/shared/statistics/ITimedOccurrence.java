/*
 * Occurrence that reports, as a long, when it happened.
 */
package com.zennotor.vcc.shared.statistics;

public interface ITimedOccurrence {
    long getTime();
}
