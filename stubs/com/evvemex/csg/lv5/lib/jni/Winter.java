// Stand-in for the liveness SDK's native helper entry points com.evvemex.csg.lv5.lib.jni.Winter (its .so can't
// load here). The methods stay native: with no library loaded each call fails with UnsatisfiedLinkError, as the
// SDK's callers expect when the library is missing.
package com.evvemex.csg.lv5.lib.jni;

public final class Winter {
    private Winter() {
    }

    /** Signs an id with a salt. */
    public static native String A1(String id, String salt);

    /** Checks a signature; 0 when it holds. */
    public static native int A2(String signature);

    /** Reads a time value (seconds) named by key. */
    public static native long A3(String key);

    /** Sets the native side's cache directory. */
    public static native void A4(String cacheDir);

    /** Sets the native side's mode. */
    public static native void A5(int mode);
}
