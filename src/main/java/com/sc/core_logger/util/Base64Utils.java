package com.sc.core_logger.util;

import android.util.Base64;

public final class Base64Utils {
    private Base64Utils() {
    }

    /** Base64 text of the bytes (line-wrapped, so callers trim it). */
    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
