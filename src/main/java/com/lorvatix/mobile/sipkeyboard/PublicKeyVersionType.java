/*
 * Two-value enum; allValues() returns a new array, PRODUCT then TEST.
 */
package com.lorvatix.mobile.sipkeyboard;

public enum PublicKeyVersionType {
    PRODUCT,
    TEST;

    public static PublicKeyVersionType[] allValues() {
        return new PublicKeyVersionType[]{PRODUCT, TEST};
    }
}
