/*
 * Four keyboard types; allValues() returns a new array in declaration order, so a caller can
 * modify it without affecting other callers.
 */
package com.lorvatix.mobile.sipkeyboard;

public enum SIPKeyboardType {
    QWERT_KEYBOARD,

    NUMBER_KEYBOARD,

    NUMBER_DECIMAL_KEYBOARD,

    IDENTITY_KEYBOARD;

    public static SIPKeyboardType[] allValues() {
        return new SIPKeyboardType[]{
                QWERT_KEYBOARD,
                NUMBER_KEYBOARD,
                NUMBER_DECIMAL_KEYBOARD,
                IDENTITY_KEYBOARD
        };
    }
}
