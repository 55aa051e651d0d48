/*
 * Keyboard types converted from the keys-package type; KeyboardView reports the current model's
 * type through getModelType.
 */
package com.lorvatix.mobile.layout;

public enum KeyboardType {
    LETTER, SYMBOL, DIGIT, PURE_DIGIT, DIGIT_ID,
    DIGIT_MONEY,
    UNDEFINE;

    public static KeyboardType[] copyValues() {
        return new KeyboardType[]{
                LETTER, SYMBOL, DIGIT, PURE_DIGIT, DIGIT_ID, DIGIT_MONEY, UNDEFINE
        };
    }

    public static KeyboardType fromLayoutKeyboaredType(com.lorvatix.mobile.keys.KeyboardType t) {
        // A null argument throws NullPointerException, and any value without a case here becomes
        // UNDEFINE.
        switch (t) {
            case LETTER:
                return LETTER;
            case DIGIT:
                return DIGIT;
            case SYMBOL:
                return SYMBOL;
            case PURE_DIGIT:
                return PURE_DIGIT;
            case DIGIT_ID:
                return DIGIT_ID;
            case DIGIT_MONEY:
                return DIGIT_MONEY;
            default:
                return UNDEFINE;
        }
    }
}
