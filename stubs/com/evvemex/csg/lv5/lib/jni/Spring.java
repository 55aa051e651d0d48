// Stand-in for the liveness SDK's native codec entry points com.evvemex.csg.lv5.lib.jni.Spring (its .so can't
// load here). The methods stay native: with no library loaded each call fails with UnsatisfiedLinkError, as the
// SDK's callers expect when the library is missing.
package com.evvemex.csg.lv5.lib.jni;

public final class Spring {
    private Spring() {
    }

    /** Encodes data for the server. */
    public static native byte[] C1(boolean debug, byte[] data);

    /** Encrypts data with key. */
    public static native byte[] C3(boolean debug, String key, byte[] data);

    /** Decrypts data with key. */
    public static native byte[] C4(boolean debug, String key, byte[] data);

    /** Packs an event log with its request header. */
    public static native byte[] C6(boolean debug, String events, String header, String tag);
}
