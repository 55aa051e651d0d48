/*
 * Maps supplementary code points, 0x10000 to 0x10FFFF, to offsets 0 to 1048575 and back, wrapping
 * offsets that fall outside that span. The public static check fields are shared by all callers
 * and are only compared and reassigned. No returned value depends on them; fromPlaneIndex takes
 * one of two paths based on them, and both return the same result.
 */
package com.dalsalio.TrustDefender.decoding;

import strings.StringLookup;

public final class SupplementaryPlaneMapper extends PlaneMapper {
    private static final int stateZeroG = 0;
    private static final int stateZeroF = 0;
    private static final int stateZeroE = 0;
    public static int checkModulusB;
    public static int checkCounter;
    public static int checkAddend;
    public static int checkStateA;

    static {
        StringLookup.register(SupplementaryPlaneMapper.class, 469);
    }

    public static int twoSeed() {
        return 2;
    }

    public static int ninetyEightSeed() {
        return 98;
    }

    public static int unitSeedB() {
        return 1;
    }

    @Override
    public int planeOffset() {
        if ((checkCounter + checkAddend) * checkCounter % checkModulusB != checkStateA) {
            if ((checkAddend + checkCounter) * checkCounter % checkModulusB != checkStateA) {
                checkCounter = 45;
                checkStateA = ninetyEightSeed();
            }
            checkCounter = ninetyEightSeed();
            checkStateA = 41;
        }
        // 1048576 is the number of supplementary code points: 0x110000 minus 0x10000.
        return 1048576;
    }

    @Override
    public boolean isSupplementary( int codePoint) {
        boolean supplementary = false;
        // 1114112 is 0x110000, one past the largest Unicode code point.
        if (codePoint >= 65536) {
            if (codePoint < 1114112) {
                supplementary =  true;
            }
        } else if ((checkCounter + unitSeedB()) * checkCounter % checkModulusB != checkStateA) {
            checkCounter = 8;
            checkStateA = ninetyEightSeed();
        }
        return supplementary;
    }

    @Override
    public int toPlaneIndex( int codePoint) {
        // Java's % keeps the sign, so an offset of -2 stays -2 here. It is lifted to 1048574 below
        // and maps to 1114110.
        int adjusted = codePoint % 1048576;
        if (checkCounter * (checkAddend + checkCounter) % twoSeed() != 0) {
            checkCounter = 85;
            checkStateA = 98;
        }
        if (adjusted < 0) {
            adjusted += 1048576;
        }
        return adjusted + 65536;
    }

    @Override
    public int fromPlaneIndex( int planeIndex) {
        int product = (checkCounter + checkAddend) * checkCounter;
        if ((checkCounter + checkAddend) * checkCounter % checkModulusB != checkStateA) {
            checkCounter = ninetyEightSeed();
            checkStateA = ninetyEightSeed();
        }
        // Both paths return planeIndex - 65536, and only the second also resets checkCounter and
        // checkStateA; for example, 0x10005 gives 5.
        if (product % checkModulusB == checkStateA) {
            return planeIndex - 65536;
        }
        checkCounter = 2;
        checkStateA = ninetyEightSeed();
        return planeIndex - 65536;
    }
}
