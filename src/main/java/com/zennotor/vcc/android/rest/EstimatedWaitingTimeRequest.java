/*
 * Carries no fields; toString returns one fixed lookup string.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class EstimatedWaitingTimeRequest
{

    @Override
    public String toString()
    {
        return StringLookup.get(13431);
    }
}
