/*
 * Adds no fields to BaseDTOControlFrame; toString wraps the parent's text between two lookup
 * strings.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class EndOfStreamDTO
    extends BaseDTOControlFrame
{
    @Override
    public String toString()
    {
        return StringLookup.get(29490) +
                super.toString() +
                StringLookup.get(29491);
    }
}
