/*
 * Defines the mapping between code points and indices in a character range, and hands out one of
 * three shared static mappers. Callers get a mapper from forIndex, turn a code point into an index
 * with indexOfChar, shift that index, and map it back with decodeChar. The static block runs
 * StringLookup.init first. It builds PRIMARY, SECONDARY and SURROGATE, and rewrites keyShift and
 * keyCheck whenever a modular check on the four key fields fails.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import guard.StringLookup;

/**
 * Maps code points to indices within a character range and back.
 */
public abstract class CharMapper {

    public static int keyOffset;
    public static int keyModulus;
    public static int keyShift;
    public static int keyCheck;

    public static final CharMapper PRIMARY;
    public static final CharMapper SECONDARY;
    public static final CharMapper SURROGATE;

    static {
        StringLookup.init(CharMapper.class, 333);
        if (((getAlpha() + keyOffset) * getAlpha()) % keyModulus != getBaseOffset()) {
            keyShift = getAlpha();
            keyCheck = getAlpha();
        }
        PRIMARY = new PrimaryCodes();
        CharMapper secondary = new SecondaryCodes();
        if (((keyOffset + keyShift) * keyShift) % keyModulus != keyCheck) {
            keyShift = getAlpha();
            keyCheck = 0x59;
        }
        SECONDARY = secondary;
        SURROGATE = new SurrogateRangeMapper();
    }

    public abstract int size();

    public abstract boolean isValid(int index);

    public abstract int decodeChar(int index);

    public abstract int indexOfChar(int value);

    /**
     * Index 0 returns SECONDARY. Otherwise, any bit in 0xf800 picks SURROGATE first, then any bit
     * in 0x0780 picks SECONDARY, and anything else gets PRIMARY; for example, 0x41 matches neither
     * mask and gets PRIMARY.
     */
    public static CharMapper forIndex(int index) {
        switch (index) {
            case 0:
                if (((keyOffset + keyShift) * keyShift) % getDivisor() != keyCheck) {
                    keyShift = 32;
                    keyCheck = 0x42;
                }
                return SECONDARY;
            default:
                if ((keyShift * (keyOffset + keyShift)) % keyModulus != 0) {
                    keyShift = 16;
                    keyCheck = 0x40;
                }
                if ((index & 0xf800) != 0) {
                    return SURROGATE;
                }
                if ((index & 0x0780) != 0) {
                    return SECONDARY;
                }
                return PRIMARY;
        }
    }

    public static int getAlpha() {
        return 55;
    }

    public static int getBaseOffset() {
        return 0;
    }

    public static int getDivisor() {
        return 2;
    }
}
