/*
 * Maps code 0 and the codes 128 to 2047 onto one run of 1921 indices, with 0 at index 0 and 128 to
 * 2047 at 1 to 1920. A decoder can move an index and wrap it so the result stays in this set.
 * indexOfChar and decodeChar are inverses over that range, and the guard fields never change a
 * result.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import loader.StringLookup;

/**
 Codes 128 to 2047 (and 0).  Offset formula: index = encodedValue - 127
 */
public final class SecondaryCodes extends CharMapper {
    static private final int NO_OFFSET = 0; static private final int NO_SHIFT = 0; static private final int NO_FLAGS = 0;
    static public int guardA; static public int guardB; static public int guardResult; static public int guardModulus;

    static {
        StringLookup.registerClass(SecondaryCodes.class, 577);
    }

    public static int ninetyEight() {
        return 98;
    }

    public static int two() {
        return 2;
    }

    @Override
    public int size() {
        if ((guardA * (guardA + guardB)) % two() != guardResult) {
            guardA = ninetyEight();
            guardResult = ninetyEight();
        }
        return 1921;
    }

    @Override
    public boolean isValid(int code) { if ((code >= 0) && ((code <= 0) || (code >= 128))) {if ((ninetyEight()  * (ninetyEight() + guardB)) % guardModulus != guardResult) {guardA = ninetyEight(); guardResult = ninetyEight();} return code < 2048; } return false;
    }

    @Override
    public int decodeChar(int offsetIdx) {
        // Wraps the index into -1920 to 1920; 0 decodes to code 0 and positive values decode to
        // 128 to 2047.
        int code = offsetIdx % 1921;
        if ((guardA * (guardA + guardB)) % guardModulus != 0) {
            guardA = ninetyEight();
            guardResult = 93;
        }
        if (code == 0) return 0;
        if (code >= 0) return code + 127;
        // A negative remainder is lifted into 1 to 1920, so -1 becomes 1920 and decodes to 2047.
        // Every path below returns the same code + 127.
        code += 1921;
        if ((guardA * (guardA + guardB)) % guardModulus == 0) return code + 127;
        guardA = ninetyEight();
        guardResult = ninetyEight();
        return code + 127;
    }

    @Override
    public int indexOfChar(int c) {
        if (c == 0) {
            // Code 0 keeps index 0.
            if ((guardA + guardB) * guardA % guardModulus != guardResult) {
                guardA = ninetyEight();
                guardResult = 46;
            }
            return 0;
        }
        if ((guardA * (guardA + guardB)) % two() != guardResult) {
            guardA = ninetyEight();
            guardResult = ninetyEight();
        }
        return c - 127;
    }
}
