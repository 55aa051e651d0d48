/*
 * An immutable holder of nine public final fields, each set once by the constructor in argument
 * order. Acdd.c3 passes the whole instance, so its fields travel as one nested JSON object keyed
 * by these field names, with a null string written as JSON null.
 */
package com.evvemex.csg.lv5.sdk.utils;

/**
 * The stored config and request data of a white-balance request (RequestBuilder.buildWhiteBalanceRequest).
 */
public class WhiteBalanceDeltaParams {
    public final String storedToken;
    public final String packageName;
    public final int configId;
    public final String decodedConfig;
    public final int storedValue;
    public final long timestamp;
    public final String tag;
    public final int connectionType;
    public final boolean debugMode;

    public WhiteBalanceDeltaParams(String storedToken, String packageName, int configId, String decodedConfig,
                                   int storedValue, long timestamp, String tag, int connectionType, boolean debugMode) {
        this.storedToken = storedToken;
        this.packageName = packageName;
        this.configId = configId;
        this.decodedConfig = decodedConfig;
        this.storedValue = storedValue;
        this.timestamp = timestamp;
        this.tag = tag;
        this.connectionType = connectionType;
        this.debugMode = debugMode;
    }
}
