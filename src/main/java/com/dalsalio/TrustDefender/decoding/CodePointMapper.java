/*
 * Defines how a character is turned into an offset inside one range and back, and picks one of
 * three shared instances for a given value. Decoders call forCodePoint for each character, convert
 * it with toOffset, shift the offset, and convert it back with the same instance's fromOffset. The
 * three instances are built once in the static block.
 */
package com.dalsalio.TrustDefender.decoding;

public abstract class CodePointMapper {
     public static final CodePointMapper defaultMapper;
     public static final CodePointMapper midRangeMapper;
     public static final CodePointMapper zeroMapper;

    public abstract boolean isMidRange( int codePoint);

    public abstract int toOffset( int codePoint);

    public abstract int rangeBase();

    public abstract int fromOffset( int offset);

    // Chooses the mapper from the bits set in the code point.
    public static CodePointMapper forCodePoint( int codePoint) {
        if (codePoint == 0) {
            return zeroMapper;
        }
        // For values up to 0xFFFF, a bit in 0xF800 means 0x0800 or above (e.g. 0x4E00). A bit in
        // 0x0780 means 0x0080 to 0x07FF (e.g. 0x0100), which shares zeroMapper with zero. Values
        // 0x0001 to 0x007F fall through to defaultMapper.
        if ((codePoint & 0xf800) != 0) {
            return midRangeMapper;
        }
        if ((codePoint & 0x780) != 0) {
            return zeroMapper;
        }
        return defaultMapper;
    }
    static {
        defaultMapper =
            new DefaultCodePointMapper();
        zeroMapper =
            new ZeroCodePointMapper();
        midRangeMapper =
            new MidRangeMapper();
    }
}
