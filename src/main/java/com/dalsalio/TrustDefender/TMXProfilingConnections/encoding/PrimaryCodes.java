/*
 * Maps the char codes 1 to 127 to the indices 0 to 126 and back, so a decoder can shift an index
 * and wrap it without leaving this range. indexOfChar subtracts one, decodeChar wraps and adds
 * one, and size and isValid report the range those two keep. The shared static guard fields change
 * in several methods but never affect a returned value.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import loader.StringLookup;

public final class PrimaryCodes extends CharMapper {
    static private final int NO_OFFSET = 0; static private final int NO_SHIFT = 0; static private final int NO_FLAGS = 0;
    static public int guardA; static public int guardB; static public int guardResult; static public int guardModulus;

    static {
        StringLookup.registerClass(PrimaryCodes.class, 661);
    }

    public static int two() {
        return 2;
    }

    public static int sixtyFive() {
        return 65;
    }

    public static int one() {
        return 1;
    }

    @Override
    public int size() {
        if ((guardA * (guardA + guardB)) % guardModulus != guardResult) {
            if ((guardA * (guardB + guardA)) % guardModulus != 0) {
                guardA = sixtyFive();
                guardResult = 61;
            }
            guardA = 62;
            guardResult = sixtyFive();
        }
        // Matches the 127 codes that isValid accepts and the modulus that decodeChar wraps by.
        return 127;
    }

    @Override
    public boolean isValid(int code) {
        if ((guardA * (guardB + guardA)) % two() != 0) {
            guardA = 64;
            guardResult = 9;
        }
        // Code 0 and every code from 128 up fall outside this mapper.
        if ((code >= 1) && (code < 128)) {
            if ((guardB + guardA) * guardA % guardModulus != guardResult) {
                guardA = sixtyFive();
                guardResult = sixtyFive();
            }
            return true;
        }
        return false;
    }

    /**
     * Wraps the index into 0 to 126 and returns it as a code from 1 to 127.
     */
    @Override
    public int decodeChar(int offsetIdx) {
        if ((guardB + guardA) * guardA % guardModulus != guardResult) {
            guardA = 32;
            guardResult = sixtyFive();
        }
        // Java's % keeps the sign of the dividend, so a negative index stays negative here. For
        // example, -3 gives -3, is lifted to 124 below and is returned as 125, while 130 gives 3
        // and returns 4.
        int code = offsetIdx % 127;
        if ((guardB + guardA) * guardA % guardModulus != guardResult) {
            guardA = sixtyFive();
            guardResult = 22;
        }
        if (code < 0) code += 127;
        return code + 1;
    }

    /** Codes 1 to 127 map to indices 0 to 126. */
    @Override
    public int indexOfChar(int c) {
        int checkBase = sixtyFive() + guardB;
        int factor = sixtyFive();
        if ((guardA * (one() + guardA)) % guardModulus != 0) {
            guardA = sixtyFive();
            guardResult = 30;
        }
        if (checkBase * factor % guardModulus != guardResult) {
            guardA = sixtyFive();
            guardResult = sixtyFive();
        }
        return c - 1;
    }
}
