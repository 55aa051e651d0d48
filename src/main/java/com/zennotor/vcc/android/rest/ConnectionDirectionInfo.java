/*
 * Holds a source string and a destination string, with getters and setters. Neither value is
 * checked. toString prints the source first, and an unset value prints as "null".
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ConnectionDirectionInfo {

    private String Destination;

    private String Source;

    public String getDestination() {
        return Destination;
    }

    public String getSource() {
        return Source;
    }

    public void setDestination(String destination) {
        Destination = destination;
    }

    public void setSource(String source) {
        Source = source;
    }

    @Override
    public String toString() {
        return StringLookup.lookup(17025) + Source + StringLookup.lookup(17026) + Destination + StringLookup.lookup(17027);
    }
}
