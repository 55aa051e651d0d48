/*
 * Two-value enum; allValues() returns a new array on each call, with DARK first.
 */
package com.lorvatix.mobile.sipkeyboard;

public enum DisplayMode {
    DARK,
    LIGHT;

    public static DisplayMode[] allValues() {
        return new DisplayMode[]{DARK, LIGHT};
    }
}
