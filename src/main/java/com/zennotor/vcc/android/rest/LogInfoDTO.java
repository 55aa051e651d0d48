/*
 * Carries one log entry as a LoggerLevel and its text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class LogInfoDTO {
    private LoggerLevel Level;
    private String LogData;

    public LoggerLevel getLevel() {
        return Level;
    }

    public String getLogData() {
        return LogData;
    }

    public void setLevel(LoggerLevel level) {
        Level = level;
    }

    public void setLogData(String logData) {
        LogData = logData;
    }

    @Override
    public String toString() {
        // Prints the text before the level, the reverse of the field order.
        return StringLookup.get(37839) + LogData +
                StringLookup.get(37840) + Level +
                StringLookup.get(37841);
    }
}
