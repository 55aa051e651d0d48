/*
 * Carries one byte array of log data; the setter stores the reference and the getter returns it as
 * given, without a copy.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class InteractionLogDto {
    private byte[] LogData;

    public byte[] getLogData() {
        return LogData;
    }

    public void setLogData(byte[] logData) {
        LogData = logData;
    }

    @Override
    public String toString() {
        return StringLookup.get(1345) +
                LogData +
                StringLookup.get(1346);
    }
}
