/*
 * Wraps an array of EstimatedWaitingTimeEntry items. toString renders it with Arrays.toString,
 * which calls each entry's toString and prints null when the array itself is null.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class EstimatedWaitingTimeResponse
{
    private EstimatedWaitingTimeEntry[] Entries;

    public EstimatedWaitingTimeEntry[] getEntries()
    {
        return Entries;
    }

    public void setEntries(EstimatedWaitingTimeEntry[] entries) {
        Entries = entries;
    }

    @Override
    public String toString()
    {
        return StringLookup.get(251) +
               Arrays.toString(Entries) +
               StringLookup.get(252);
    }
}
