/*
 * Lists the log levels from Verbose (0) up to None (6), each with an integer code. Gson writes
 * each level as the quoted code from its annotation, and valueOf(int) maps a raw code back to its
 * level through a table filled at class initialization.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum LoggerLevel {
    @SerializedName("0")
    Verbose(0),
    @SerializedName("1")
    Debug(1),
    @SerializedName("2")
    Info(2),
    @SerializedName("3")
    Warn(3),
    @SerializedName("4")
    Error(4),
    @SerializedName("5")
    Fatal(5),
    @SerializedName("6")
    None(6);

    private static SparseArrayCompat<LoggerLevel> map = new SparseArrayCompat<>(LoggerLevel.values().length);

    static {
        for (LoggerLevel item : LoggerLevel.values()) {
            map.put(item.getValue(), item);
        }
    }

    private final int value;

    LoggerLevel(int value) {
        this.value = value;
    }

    public int getValue() { return value; }

    /**
     * Returns null for a code outside 0 to 6, for example -1.
     */
    public static LoggerLevel valueOf(int loggerLevel) {
        return map.get(loggerLevel);
    }
}
