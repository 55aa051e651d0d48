/*
 * Six operation-key values, SIP_OPERATION_KEY_ALL first; allValues() builds a new array in
 * declaration order on each call, so each index equals that constant's ordinal().
 */
package com.lorvatix.mobile.sipkeyboard;

public enum SIPOperationKeyType {
    SIP_OPERATION_KEY_ALL,

    SIP_OPERATION_KEY_DONE,

    SIP_OPERATION_KEY_DELETE,

    SIP_OPERATION_KEY_SWITCH_SYMBOL,

    SIP_OPERATION_KEY_SWITCH_LETTER,

    SIP_OPERATION_KEY_SWITCH_UPPER;

    public static SIPOperationKeyType[] allValues() {
        return new SIPOperationKeyType[]{
                SIP_OPERATION_KEY_ALL,
                SIP_OPERATION_KEY_DONE,
                SIP_OPERATION_KEY_DELETE,
                SIP_OPERATION_KEY_SWITCH_SYMBOL,
                SIP_OPERATION_KEY_SWITCH_LETTER,
                SIP_OPERATION_KEY_SWITCH_UPPER
        };
    }
}
