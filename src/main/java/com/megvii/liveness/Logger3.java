package com.megvii.liveness;

import android.util.Log;

/**
 * Debug log of the SDK: written only while DebugFlags.traceMode is on.
 */
public class Logger3 {
    public static void log(String tag, String message) {
        if (DebugFlags.traceMode) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void debug(String tag, String message) {
        log(tag, message);
    }

    public static void d(String tag, String message) {
        log(tag, message);
    }
}
