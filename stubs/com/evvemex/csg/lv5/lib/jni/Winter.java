// Stand-in for the liveness SDK's native helper entry points com.evvemex.csg.lv5.lib.jni.Winter (its .so can't
// load here). Plain Java. The server-signature check stays in force: no signature passes it, and no validity
// time is stored, so the SDK reports the refusal as it does on a device.
package com.evvemex.csg.lv5.lib.jni;

public final class Winter {
    private static String cacheDir;
    private static int mode;

    private Winter() {
    }

    /** Signs an id with a salt: the id unchanged here. */
    public static String A1(String id, String salt) {
        return id;
    }

    /** Checks a signature; 0 when it holds. The stand-in holds none. */
    public static int A2(String signature) {
        return 1;
    }

    /** Reads a time value (seconds) named by key: none is stored here. */
    public static long A3(String key) {
        return 0L;
    }

    /** Sets the native side's cache directory. */
    public static void A4(String dir) {
        cacheDir = dir;
    }

    /** Sets the native side's mode. */
    public static void A5(int value) {
        mode = value;
    }
}
