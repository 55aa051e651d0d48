/*
 * Has no fields, so every instance prints the same single looked-up string.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class NewChatMessageResponse {
    public NewChatMessageResponse() {
    }

    @Override
    public String toString() {
        return StringLookup.get(26178);
    }
}
