// Stand-in for the liveness SDK's native codec entry points com.evvemex.csg.lv5.lib.jni.Spring (its .so can't
// load here). Plain Java, no cryptography: data passes through unchanged, so the SDK's own code runs on what it
// is given and a server stand-in reads what it is sent.
package com.evvemex.csg.lv5.lib.jni;

import java.nio.charset.StandardCharsets;

public final class Spring {
    private Spring() {
    }

    /** Encodes data for the server: unchanged here. */
    public static byte[] C1(boolean debug, byte[] data) {
        return data;
    }

    /** Encrypts data with key: unchanged here. */
    public static byte[] C3(boolean debug, String key, byte[] data) {
        return data;
    }

    /** Decrypts data with key: unchanged here. */
    public static byte[] C4(boolean debug, String key, byte[] data) {
        return data;
    }

    /** Packs an event log with its request header: the header, a line break, then the events. */
    public static byte[] C6(boolean debug, String events, String header, String tag) {
        return (header + "\n" + events).getBytes(StandardCharsets.UTF_8);
    }
}
