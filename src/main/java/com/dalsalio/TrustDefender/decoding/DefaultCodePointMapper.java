/*
 * Maps code points 1 to 127 onto offsets 0 to 126 and back, wrapping any shifted offset into that
 * range so a decoder's key arithmetic never leaves it.
 */
package com.dalsalio.TrustDefender.decoding;

import protection.StringLookup;

public final class DefaultCodePointMapper extends CodePointMapper {

    static {
        // Registers this class with the runtime loader.
        StringLookup.register(DefaultCodePointMapper.class, 604);
    }

    @Override
    public boolean isMidRange(final int codePoint) {
        return ((codePoint >= 0x00000001) && (codePoint < 0x00000080));
    }

    @Override
    public int toOffset(final int codePoint) {
        return codePoint - 0x00000001;
    }

    @Override
    public int rangeBase() {
    	// 0x10 + 0x6F is 127, the count of values from 1 to 127.
    	return (0x000000010 + 0x0000006F);
    }

    @Override
    public int fromOffset(final int offset) {
        // Java's % keeps the dividend's sign, so -1 % 127 is -1; adding rangeBase gives 126, which
        // maps to code point 127.
        int result = (offset % rangeBase());
        
        if (result < 0) {
        	result += rangeBase();
        }
        
        result = result + 0x00000001;
        
        return result;
    }


    private static final int ZERO_1 = 0;
    private static final int ZERO_2 = 0;
    private static final int ZERO_3 = 0;
}
