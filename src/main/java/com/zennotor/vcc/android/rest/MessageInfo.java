/*
 * Carries a message code together with a map of named parameters that go with it.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import strings.StringLookup;

public class MessageInfo {
    private String MessageCode;
    /**
     * Declared as a HashMap rather than a Map, so any value passed to the setter must be a HashMap
     * or a subclass of it.
     */
    private HashMap<String, Object> Parameters;

    public String getMessageCode() {
        return MessageCode;
    }

    public HashMap<String, Object> getParameters() {
        return Parameters;
    }

    public void setMessageCode(String messageCode) {
        MessageCode = messageCode;
    }

    public void setParameters(HashMap<String, Object> parameters) {
        Parameters = parameters;
    }

    @Override
    public String toString() {
        // HashMap.toString gives no fixed key order, so two maps with the same entries may print
        // in a different order.
        return StringLookup.get(1480) + MessageCode +
                StringLookup.get(1481) + Parameters +
                StringLookup.get(1482);
    }
}
