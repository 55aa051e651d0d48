/*
 * Reports a scheduled meeting's status, a status message key, and start and end times. The setters
 * store each value as given, with no check that the start precedes the end.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringLookup;

public class ScheduledMeetingInfoResponse {

    /**
     * java.util.Date is mutable and is stored by reference here. Changing a Date after passing it
     * in or getting it out changes this object too.
     */
    private Date EndTime;

    private Date StartTime;

    private MeetingStatus Status;

    private String StatusMessageKey;


    public Date getEndTime() {

        return EndTime;
    }

    public Date getStartTime() {

        return StartTime;
    }

    public MeetingStatus getStatus() {

        return Status;
    }

    public String getStatusMessageKey() {

        return StatusMessageKey;
    }

    public void setEndTime(Date value) {

        EndTime = value;
    }

    public void setStartTime(Date value) {

        StartTime = value;
    }

    public void setStatus(MeetingStatus value) {

        Status = value;
    }

    public void setStatusMessageKey(String value) {

        StatusMessageKey = value;
    }

    @Override
    public String toString() {

        // The status and message key print before the times. Dates print through Date.toString,
        // which uses the default time zone.
        return StringLookup.get(36912)
                + getStatus()
                + StringLookup.get(36913)
                + getStatusMessageKey()
                + StringLookup.get(36914)
                + getStartTime()
                + StringLookup.get(36915)
                + getEndTime()
                + StringLookup.get(36916);
    }

}
