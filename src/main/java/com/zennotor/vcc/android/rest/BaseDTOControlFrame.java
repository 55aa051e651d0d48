/*
 * Abstract base with no fields; its only behaviour is a toString that returns a fixed looked-up
 * text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public abstract class BaseDTOControlFrame {

    public String toString() {
        return StringLookup.lookup(1084);
    }
}
