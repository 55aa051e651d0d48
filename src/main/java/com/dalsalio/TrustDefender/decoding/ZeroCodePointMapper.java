/*
 * Maps code point 0 and code points 128 to 2047 onto offsets 0 and 1 to 1920, and wraps shifted
 * offsets into those 1921 slots, with code point 0 holding slot 0.
 */
package com.dalsalio.TrustDefender.decoding;

import protection.StringLookup;

public final class ZeroCodePointMapper extends CodePointMapper {

    static {
        // Registers this class with the runtime loader.
        StringLookup.register(ZeroCodePointMapper.class, 185);
    }

    @Override
    public boolean isMidRange(final int codePoint) {
        // Accepts 0 or 128 to 2047; 1 to 127 are left out.
        return ((codePoint >= 0x00000000) &&
        		((codePoint <= 0x00000000) || (codePoint >= 0x00000080)) &&
        		(codePoint < 0x00000800));
    }

    @Override
    public int toOffset(final int codePoint) {
        if (codePoint == 0x00000000) {
            return 0;
        }
    	// 128 becomes offset 1 and 2047 becomes 1920, leaving offset 0 for code point 0.
    	return (codePoint - 0x0000007F);
    }
    
    @Override
    public int rangeBase() {
    	return (0x00000800 - 0x00000080) + 1;
    }

    @Override
    public int fromOffset(final int offset) {
        int result = (offset % rangeBase());

        // An offset that wraps to 0, such as 1921, comes back as code point 0; otherwise -5
        // becomes 1916 and then 2043.
        if (result == 0) {
        	result = 0x00000000;
        } else {
	        if (result < 0) {
	        	result += rangeBase();
	        }
	        
	        result = result + 0x0000007F;
        }

        return result;
    }


    private static final int ZERO_1 = 0;
    private static final int ZERO_2 = 0;
    private static final int ZERO_3 = 0;
}
