/*
 * Holds two process-wide flags, both off by default, and registers the class with StringDecoder on
 * load.
 */
package com.megvii.liveness;

import strings2.StringDecoder;

public class DebugFlags {

    public static boolean debugMode = false;
    public static boolean traceMode = false;

    static {
        StringDecoder.initClass(DebugFlags.class, 643);
    }
}
