/*
 * Lists the kinds a keyboard key can be and parses their lowercase names, returning UNDEFINE for
 * any name that does not match.
 */
package com.lorvatix.mobile.keys;

public enum KeyType {

    LETTER, FERRY_LETTER, DIGIT, SYMBOL, DELETE, CAPSLOCK, DONE, SPACE,
    SWITCH, BACK, CLEAR, BLANK, UNDEFINE;

    /**
     * Builds a fresh array in declaration order on each call, so a caller can change its copy
     * without affecting any other caller.
     */
    public static KeyType[] allValues() {
        return new KeyType[]{LETTER, FERRY_LETTER, DIGIT, SYMBOL, DELETE, CAPSLOCK, DONE,
                SPACE, SWITCH, BACK, CLEAR, BLANK, UNDEFINE};
    }

    /**
     * Matching is exact and case-sensitive, so "Letter" yields UNDEFINE. A null name throws
     * NullPointerException from the string switch.
     */
    public static KeyType fromName(String name) {
        switch (name) {
            case "letter":
                return KeyType.LETTER;
            case "digit":
                return KeyType.DIGIT;
            case "symbol":
                return KeyType.SYMBOL;
            case "delete":
                return KeyType.DELETE;
            case "capslock":
                return KeyType.CAPSLOCK;
            case "done":
                return KeyType.DONE;
            case "space":
                return KeyType.SPACE;
            case "switch":
                return KeyType.SWITCH;
            case "back":
                return KeyType.BACK;
            case "ferry_letter":
                return KeyType.FERRY_LETTER;
            case "clear":
                return KeyType.CLEAR;
            case "blank":
                return KeyType.BLANK;
            default:
                return KeyType.UNDEFINE;
        }
    }
}
