package com.megvii.liveness;

/**
 * Argument checks of the date parser.
 */
public final class ArgumentChecks {
    public static <T> T notNull(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return value;
    }
}
