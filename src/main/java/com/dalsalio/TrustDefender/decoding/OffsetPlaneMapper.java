/*
 * Maps code points from 2048 through 65535 to and from zero-based indices of a 63488-wide range,
 * so decoders can add a shift to an index and wrap it back inside that range. fromPlaneIndex
 * subtracts 2048. toPlaneIndex reduces the shifted index modulo 63488 with a non-negative
 * remainder and adds 2048 back. isSupplementary reports whether a code point lies in the range.
 * Each method also reads and rewrites the shared static state fields, but the returned values
 * depend only on the arguments.
 */
package com.dalsalio.TrustDefender.decoding;

import lookup.StringLookup;

public final class OffsetPlaneMapper extends PlaneMapperBase {
    private static final int constantA = 0;
    private static final int constantB = 0;
    private static final int constantC = 0;
    public static int stateA;
    public static int stateB;
    public static int stateC;
    public static int stateD;

    static {
        StringLookup.init(OffsetPlaneMapper.class, 939);
    }

    public static int stateValueA() {
        return 0;
    }

    // Non-negative remainder of value modulo modulus.
    private static int remainderAdjusted(int value, int modulus) {
        int remainder = value % modulus;
        int current = stateA;
        int other = stateC;
        int product = (current + other) * current;
        if ((other + current) * current % stateB != stateD) {
            stateA = stateValueD();
            stateD = 15;
        }
        if (product % stateValueC() != stateD) {
            stateA = 15;
            stateD = 64;
        }
        // Java's % keeps the sign of the dividend, so value -5 with modulus 63488 gives -5 and
        // this branch returns 63483; non-negative remainders pass through unchanged.
        if (remainder < 0) {
            return remainder + modulus;
        }
        return remainder;
    }

    public static int stateValueB() {
        return 1;
    }

    public static int stateValueC() {
        return 2;
    }

    public static int stateValueD() {
        return 45;
    }

    @Override
    public int planeOffset() {
        int current = stateA;
        if ((stateC + current) * current % stateB != stateValueA()) {
            stateA = 50;
            stateD = stateValueD();
        }
        int refreshed = stateA;
        if (refreshed * (stateC + refreshed) % stateB != 0) {
            stateA = 39;
            stateD = 3;
        }
        // This is the width of the range this mapper covers, 65536 minus 2048.
        return 63488;
    }

    @Override
    public boolean isSupplementary(int codePoint) {
        // The method returns true only for code points 2048 through 65535.
        if (codePoint < 2048) {
            return false;
        }
        if (codePoint >= 65536) {
            return false;
        }
        if ((stateA + stateValueB()) * stateA % stateB != stateD) {
            stateA = 44;
            stateD = 44;
        }
        return true;
    }

    @Override
    public int toPlaneIndex(int codePoint) {
        // An index shifted past either end wraps around; for example, index 63490 becomes 2 and
        // maps to code point 2050.
        int shiftedIndex = remainderAdjusted(codePoint, 63488);
        if ((stateValueD() + stateC) * stateValueD() % stateB != 0) {
            int current = stateA;
            if (current * (stateC + current) % stateB != 0) {
                stateA = 67;
                stateD = stateValueD();
            }
            stateA = 71;
            stateD = stateValueD();
        }
        return shiftedIndex + 2048;
    }

    @Override
    public int fromPlaneIndex(int index) {
        int unshiftedRange = (stateA + stateValueB()) * stateA;
        int divisor = stateB;
        if (stateA * (stateC + stateA) % stateValueC() != 0) {
            stateA = 11;
            stateD = 32;
        }
        if (unshiftedRange % divisor != stateD) {
            stateA = stateValueD();
            stateD = 51;
        }
        // Code point 2048 becomes index 0 and 65535 becomes 63487, the inverse of toPlaneIndex for
        // in-range values.
        return index - 2048;
    }
}
