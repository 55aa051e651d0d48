/*
 * Mutable holder for a meeting's status, status message key, start time and end time, each read
 * and written through plain getters and setters with no checks.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings2.StringDecoder;

public class MeetingManagementInfoResponse {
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
        // Joins the four values between decoded text pieces in the order status, key, start, end;
        // a null field prints as "null" rather than throwing.
        return StringDecoder.decode(15257) + Status + StringDecoder.decode(15258) + StatusMessageKey + StringDecoder.decode(15259) + StartTime + StringDecoder.decode(15260) + EndTime + StringDecoder.decode(15261);
    }
}
