/*
 * Holds raw log bytes. The getter and setter pass the array reference through without copying it.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ScreenSharingStatsLogDto {

    private byte[] LogData;


    public byte[] getLogData() {

        return LogData;
    }

    public void setLogData(byte[] value) {

        LogData = value;
    }

    @Override
    public String toString() {

        // Concatenating a byte array yields its type-and-hash form, not its bytes. A null array
        // prints as null.
        return StringLookup.get(12887)
                + (LogData == null ? null : LogData)
                + StringLookup.get(12888);
    }

}
