/*
 * Normal keys draw with keyColor and textColor, and Highlight keys with the highlight colours.
 */
package com.lorvatix.mobile.layout;

public enum KeyStyle {
    Normal,
    Highlight;

    public static KeyStyle[] copyValues() {
        return new KeyStyle[]{
                Normal, Highlight
        };
    }
}
