/*
 * Lists the keyboard layouts and turns their camelCase names, held in the public constants, into
 * enum values. Callers can reuse the constants to build names that fromName accepts.
 */
package com.lorvatix.mobile.keys;

public enum KeyboardType {

    LETTER, SYMBOL, DIGIT, PURE_DIGIT, DIGIT_ID, DIGIT_MONEY, UNDEFINE;

    public static final String KEYBOARD_TYPE_LETTER_NAME = "letter";
    public static final String KEYBOARD_TYPE_DIGIT_NAME = "digit";
    public static final String KEYBOARD_TYPE_PURE_DIGIT_NAME = "pureDigit";
    public static final String KEYBOARD_TYPE_SYMBOL_NAME = "symbol";
    public static final String KEYBOARD_TYPE_DIGIT_ID_NAME = "digitId";
    public static final String KEYBOARD_TYPE_DIGIT_MONEY_NAME = "digitMoney";

    /**
     * Returns a new array on each call, in declaration order with UNDEFINE last.
     */
    public static KeyboardType[] allValues() {
        return new KeyboardType[]{LETTER, SYMBOL, DIGIT, PURE_DIGIT, DIGIT_ID, DIGIT_MONEY, UNDEFINE};
    }

    /**
     * UNDEFINE has no name constant and comes only from the default branch. For example,
     * fromName("pure_digit") gives UNDEFINE because the match expects "pureDigit". A null name
     * throws NullPointerException.
     */
    public static KeyboardType fromName(String name) {
        switch (name) {
            case KeyboardType.KEYBOARD_TYPE_LETTER_NAME:
                return KeyboardType.LETTER;
            case KeyboardType.KEYBOARD_TYPE_SYMBOL_NAME:
                return KeyboardType.SYMBOL;
            case KeyboardType.KEYBOARD_TYPE_DIGIT_NAME:
                return KeyboardType.DIGIT;
            case KeyboardType.KEYBOARD_TYPE_PURE_DIGIT_NAME:
                return KeyboardType.PURE_DIGIT;
            case KeyboardType.KEYBOARD_TYPE_DIGIT_ID_NAME:
                return KeyboardType.DIGIT_ID;
            case KeyboardType.KEYBOARD_TYPE_DIGIT_MONEY_NAME:
                return KeyboardType.DIGIT_MONEY;
            default:
                return KeyboardType.UNDEFINE;
        }
    }

}
