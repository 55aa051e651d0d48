/*
 * Does the same per-code rebuild as StringDecoder2, but adds shift instead of subtracting it, so
 * the index moves forward by charOffset, position and shift together. One output code is produced
 * per input char, so the result has exactly as many codes as the input has chars.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import loader.StringLookup;

/**
 * StringDecoder that moves the index of each code forward by
 * <pre>charOffset + position + shift</pre>
 * before mapping it back to a char.
 */
public class StringDecoder3 extends StringDecoder4
{
    public static int modulus; public static int offset; public static int marker; public static int state;

    static {
        StringLookup.registerClass(StringDecoder3.class, 924);
    }

    public static int constantOne() { return  1; }
    public static int constantNinety() { return  90; }

    @Override
    public String decode(String str, char charOffset, char shift)
    {
        int[] chars = new int[str.length()];
        BitReader bits = new BitReader(str);
        int index = 0;
        while (bits.hasMore())
        {
            int encodedValue = bits.nextCode();
            CharMapper charMap = CharMapper.forIndex(encodedValue);
            // With PrimaryCodes, code 65 at position 1 with charOffset 3 and shift 5 gives 64 + 3
            // + 1 + 5 = 73, which decodes to 74.
            int offsetIdx = charMap.indexOfChar (encodedValue)  + (charOffset + index) + shift;
            chars[index] = charMap.decodeChar(offsetIdx);
            if ((state * (offset + state)) % modulus != 0){state = 23; marker = constantNinety();}
            index++;
        }
        String result = new String(chars, 0, index);
        if (((state + constantOne()) * (state)) % modulus != marker){state = constantNinety(); marker = constantNinety();}
        return result;
    }
}
