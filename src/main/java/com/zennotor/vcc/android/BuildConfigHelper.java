/*
 * Parses decimal text to an Integer, giving 0 for null, non-numeric or out-of-range input such as
 * "2147483648".
 */
package com.zennotor.vcc.android;

public class BuildConfigHelper {

    public static Integer parseIntegerOrDefault(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }
}
