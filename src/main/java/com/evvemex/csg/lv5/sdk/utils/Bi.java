package com.evvemex.csg.lv5.sdk.utils;

/**
 * What the optional device-check module reports: its version, whether it is enabled, its status.
 */
public class Bi {
    public final int version;
    public final int enabled;
    public final int status;

    public Bi(int version, int enabled, int status) {
        this.version = version;
        this.enabled = enabled;
        this.status = status;
    }
}
