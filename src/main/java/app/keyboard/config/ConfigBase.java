/*
 * Base for the keyboard config classes, supplying the shared parseColor helper.
 */
package app.keyboard.config;

import java.math.BigInteger;

import strings2.StringDecoder;

public abstract class ConfigBase {

    /**
     * Null or under 7 characters gives -1. Otherwise the first character is dropped, six remaining
     * digits get a fixed prefix, and the text is parsed as base 16 and truncated to an int. A
     * non-hex digit throws NumberFormatException.
     */
    public static int parseColor(String value) {
        if (value == null || value.length() < 7) {
            return -1;
        }
        value = value.substring(1, value.length());
        if (value.length() == 6) {
            value = StringDecoder.a(57908).concat(value);
        }
        return new BigInteger(value, 16).intValue();
    }

}
