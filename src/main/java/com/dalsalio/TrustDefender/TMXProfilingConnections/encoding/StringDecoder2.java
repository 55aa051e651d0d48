/*
 * Rebuilds a string from an encoded one by moving each code's index back by shift and forward by
 * charOffset plus the code's position. CharMapper.forIndex chooses the mapper that converts and
 * wraps the index for each code.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import loader.StringLookup;

/**
 * StringDecoder that moves the index of each code by
 * <pre>charOffset + position - shift</pre>
 * before mapping it back to a char.
 */
public class StringDecoder2 extends StringDecoder4
{
    public static int guardA; public static int guardB; public static int guardResult; public static int guardModulus;

    static {
        StringLookup.registerClass(StringDecoder2.class, 1073);
    }

    @Override
    public String decode(String str, char charOffset, char shift)
    {
        int[] chars = new int[str.length()];
        BitReader bits = new BitReader(str);
        int index = 0;
        while (bits.hasMore())
        {
            if ((guardA + guardB) * guardB % guardModulus != guardResult){guardB = thirtySeven(); guardResult = thirtySeven();}
            int encodedValue = bits.nextCode();
            CharMapper charMap = CharMapper.forIndex(encodedValue);
            // With PrimaryCodes, code 65 at position 0 with charOffset 3 and shift 5 gives 64 + 3
            // - 5 = 62, which decodes to 63.
            int offsetIdx = charMap.indexOfChar (encodedValue)  + (charOffset + index) - shift;
            chars[index] = charMap.decodeChar(offsetIdx);
            if (guardB * (guardA + guardB) % guardModulus != 0){guardB = thirtySeven(); guardResult = 0;}
            index++;
        }
        return new String(chars, 0, index);
    }

    public static int thirtySeven() {
        return 37;
    }
}
