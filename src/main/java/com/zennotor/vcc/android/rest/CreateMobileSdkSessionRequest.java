/*
 * Carries a token as a map from string keys to string values. The setter keeps the caller's map,
 * not a copy.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import strings.StringLookup;

public class CreateMobileSdkSessionRequest {

    private HashMap<String, String> Token;

    public HashMap<String, String> getToken() {
        return Token;
    }

    public void setToken(HashMap<String, String> token) {
        Token = token;
    }

    @Override
    public String toString() {
        return StringLookup.lookup(36045) + Token + StringLookup.lookup(36046);
    }
}
