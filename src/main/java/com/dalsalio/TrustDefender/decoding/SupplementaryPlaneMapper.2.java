/*
 * Maps code points from 65536 through 1114111 to zero-based offsets in a range of 1048576 values
 * and back, wrapping offsets outside that range so shifted values stay inside it.
 */
package com.dalsalio.TrustDefender.decoding;

import lookup.StringLookup;

public final class SupplementaryPlaneMapper extends CodePointMapper {
    private static final int reservedA = 0;
    private static final int reservedB = 0;
    private static final int reservedC = 0;

    static {
        StringLookup.init(SupplementaryPlaneMapper.class, 1659);
    }

    @Override
    public boolean isMidRange(int codePoint) {
        if (codePoint < 65536 || codePoint >= 1114112) {
            return false;
        }
        return true;
    }

    @Override
    public int toOffset(int codePoint) {
        return codePoint - 65536;
    }

    @Override
    public int rangeBase() {
        return 1048576;
    }

    @Override
    public int fromOffset(int offset) {
        // The % operator can return a negative value, so offset -1 becomes 1048575 and maps to
        // code point 1114111, the top of the range.
        int normalized = offset % 1048576;
        if (normalized < 0) {
            normalized += 1048576;
        }
        return normalized + 65536;
    }
}
