/*
 * Holds a Participant array. The setter keeps the caller's array, and toString prints it with
 * Arrays.toString, giving null when it is unset.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class GetAllParticipantsResponse
{
    private Participant[] AllParticipants;

    public Participant[] getAllParticipants()
    {
        return AllParticipants;
    }

    public void setAllParticipants(Participant[] allParticipants) {
        AllParticipants = allParticipants;
    }

    @Override
    public String toString()
    {
        return StringLookup.get(23844) + Arrays.toString(AllParticipants) + StringLookup.get(23845);
    }
}
