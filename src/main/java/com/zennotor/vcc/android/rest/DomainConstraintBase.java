package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Abstract base with no fields.
 */
public abstract class DomainConstraintBase {

    @Override
    public String toString() {
        // Returns a fixed text from StringLookup, which subclasses can override.
        return StringLookup.get(28911);
    }
}
