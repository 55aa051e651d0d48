/*
 * Carries a client-facing message string together with a SerializableDto log entry. Both fields
 * are plain references set and read through accessors; toString includes the log entry's own
 * toString output, or "null" when absent.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class SystemNotificationDTO {


    public String getClientMessage() {
        return ClientMessage;
    }

    public SerializableDto getLogEntryValue() {
        return LogEntryValue;
    }

    public void setClientMessage(String clientMessage) {
        ClientMessage = clientMessage;
    }

    public void setLogEntryValue(SerializableDto logEntryValue) {
        LogEntryValue = logEntryValue;
    }

    private String ClientMessage;

    private SerializableDto LogEntryValue;

    @Override
    public String toString() {
        return StringLookup.get(31861) + ClientMessage + StringLookup.get(31862) +
                LogEntryValue + StringLookup.get(31863);
    }
}
