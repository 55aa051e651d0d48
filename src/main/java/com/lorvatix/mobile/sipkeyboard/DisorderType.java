/*
 * Enum of four options; allValues() builds a new array in declaration order on each call.
 */
package com.lorvatix.mobile.sipkeyboard;

public enum DisorderType {
    NONE,
    ONLY_DIGITAL,
    ONLY_LETTER,
    ALL;

    public static DisorderType[] allValues() {
        return new DisorderType[]{NONE, ONLY_DIGITAL, ONLY_LETTER, ALL};
    }
}
