/*
 * Immutable holder for a single float reading, returned unchanged by getValue.
 */
package com.zennotor.vcc.shared.statistics;

public class ValueOccurrence implements IValueOccurrence {
    private final float value;

    public ValueOccurrence(float value) {
        this.value = value;
    }

    @Override
    public float getValue() {
        return value;
    }
}
