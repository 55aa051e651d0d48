/*
 * Pairs a subject identifier with an estimated wait in seconds. Both fields are nullable wrapper
 * types, so an absent wait stays null rather than defaulting to zero, and toString prints null in
 * that case.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class EstimatedWaitingTimeEntry
{
    private String SubjectId;
    private Integer WaitingTimeInSeconds;

    public String getSubjectId()
    {
        return SubjectId;
    }

    public Integer getWaitingTimeInSeconds()
    {
        return WaitingTimeInSeconds;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public void setWaitingTimeInSeconds(Integer waitingTimeInSeconds) {
        WaitingTimeInSeconds = waitingTimeInSeconds;
    }

    @Override
    public String toString()
    {
        return StringLookup.get(3060) + SubjectId + StringLookup.get(3061) + WaitingTimeInSeconds + StringLookup.get(3062);
    }
}
