/*
 * Carries arbitrary named values as a HashMap from String to Object.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import strings.StringLookup;

public class OnlineLegitimationGenericClientData {
    private HashMap<String, Object> Fields;

    public HashMap<String, Object> getFields() {
        return this.Fields;
    }

    public void setFields(HashMap<String, Object> value) {
        this.Fields = value;
    }

    @Override
    public String toString() {
        // HashMap.toString renders entries in no fixed order, each value through its own toString,
        // and a null map prints as "null".
        return StringLookup.get(10189) + this.Fields + StringLookup.get(10190);
    }
}
