/*
 * Holds a map of app color entries, keyed by String with untyped Object values, and renders it as
 * text between two looked-up fragments.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import strings.StringLookup;

public class ClientAppColorResourcesDto {

    /**
     * De-serialized property
     */
    private HashMap<String, Object> Entries;

    public HashMap<String, Object> getEntries() {
        return this.Entries;
    }

    public void setEntries(HashMap<String, Object> value) {
        this.Entries = value;
    }

    @Override
    public String toString() {
        // Uses HashMap's own toString for the entries, so the key order is unspecified, and a null
        // map prints as null.
        return StringLookup.get(33647) +
                Entries +
                StringLookup.get(33648);
    }
}
