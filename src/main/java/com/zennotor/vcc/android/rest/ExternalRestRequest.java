package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Base class for external REST requests. Contains no data.
 */
public class ExternalRestRequest
{
    @Override
    public String toString()
    {
        // Subclasses append this text through super.toString().
        return StringLookup.get(3806);
    }
}
