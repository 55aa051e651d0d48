package cn.com.lorvatix.sdk.hke.internal;

/** Hex digit tables: the high and low digit of each byte value. */
final class Hex {
    static final char[] DIGITS = "0123456789ABCDEF".toCharArray();
    static final char[] HIGH_DIGITS = new char[256];
    static final char[] LOW_DIGITS = new char[256];

    static {
        for (int i = 0; i < 256; i++) {
            HIGH_DIGITS[i] = DIGITS[i >>> 4];
            LOW_DIGITS[i] = DIGITS[i & 0xF];
        }
    }

    private Hex() {
    }
}
