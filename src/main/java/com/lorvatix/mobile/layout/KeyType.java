/*
 * Key types that KeyboardView uses to choose what a released key does, converted from the
 * keys-package type. copyValues returns a new array in declaration order on every call.
 */
package com.lorvatix.mobile.layout;

public enum KeyType {
    LETTER, FERRY_LETTER, DIGIT, SYMBOL,
    DELETE,
    CAPSLOCK, DONE, SPACE, SWITCH, BACK, CLEAR, UNDEFINE;

    public static KeyType[] copyValues() {
        return new KeyType[]{
                LETTER, FERRY_LETTER, DIGIT, SYMBOL, DELETE,
                CAPSLOCK, DONE, SPACE, SWITCH, BACK, CLEAR,UNDEFINE
        };
    }

    public static KeyType fromLayoutKeyType(com.lorvatix.mobile.keys.KeyType type) {
        // A null argument throws NullPointerException in the enum switch; any value without a case
        // here becomes UNDEFINE.
        switch (type) {
            case LETTER:
                return LETTER;
            case FERRY_LETTER:
                return FERRY_LETTER;
            case DIGIT:
                return DIGIT;
            case SYMBOL:
                return SYMBOL;
            case DELETE:
                return DELETE;
            case CAPSLOCK:
                return CAPSLOCK;
            case DONE:
                return DONE;
            case SPACE:
                return SPACE;
            case SWITCH:
                return SWITCH;
            case BACK:
                return BACK;
            case CLEAR:
                return CLEAR;
            default:
                return UNDEFINE;
        }
    }
}
