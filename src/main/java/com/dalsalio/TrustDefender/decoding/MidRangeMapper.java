/*
 * Maps characters 0x0800 to 0xFFFF to offsets 0 to 63487 and back, wrapping any out-of-range
 * offset into that span.
 */
package com.dalsalio.TrustDefender.decoding;

import strings.StringLookup;

public final class MidRangeMapper extends CodePointMapper {
    private static final int rangeFlagC = 0;
    private static final int rangeFlagB = 0;
    private static final int rangeFlagA = 0;

    static {
        // Registers this class with StringLookup under 749 when the class is first initialised.
        StringLookup.register(MidRangeMapper.class, 749);
    }

    /**
     * Unlike Java's %, this gives a non-negative result for a positive divisor: -1 with divisor
     * 63488 gives 63487.
     */
    private static int positiveModulo( int value,  int divisor) {
        int remainder = value % divisor;
        return remainder < 0 ? remainder + divisor : remainder;
    }

    @Override
    public boolean isMidRange(int codePoint) {
        return codePoint >= 2048 && codePoint < 65536;
    }

    @Override
    public int toOffset(int codePoint) {
        return codePoint - 2048;
    }

    @Override
    public int rangeBase() {
        return 63488;
    }

    @Override
    public int fromOffset(int offset) {
        // Offset 63490 wraps to 2 and maps to 2050; offset -1 maps to 65535.
        return positiveModulo(offset, 63488) + 2048;
    }
}
