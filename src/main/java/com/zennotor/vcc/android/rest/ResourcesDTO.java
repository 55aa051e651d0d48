/*
 * Wraps a string-to-string HashMap. The getter returns and the setter stores the same map
 * reference, so edits made through either side are shared.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import strings.StringLookup;

public class ResourcesDTO {

    private HashMap<String, String> Entries;


    public HashMap<String, String> getEntries() {

        return Entries;
    }

    public void setEntries(HashMap<String, String> value) {

        Entries = value;
    }

    @Override
    public String toString() {

        return StringLookup.get(16441)
                + getEntries()
                + StringLookup.get(16442);
    }

}
