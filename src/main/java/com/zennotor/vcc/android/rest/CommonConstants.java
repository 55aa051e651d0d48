/*
 * Holds one constant whose id string is the same as its own name; getId() returns that string.
 */
package com.zennotor.vcc.android.rest;

public enum CommonConstants {

    VccBusinessExceptionMessagePrefix("VccBusinessExceptionMessagePrefix");

    private final String id;

    CommonConstants(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
