/*
 * Decodes a string by reading values from a BitReader, mapping each through a CharMapper after
 * shifting its position back by the key and its place, and joining the resulting code points into
 * a String; the guard fields are counters the checks reset.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import strings.StringLookup;

public class IntArrayDecoder extends StringDecoder2 {
    public static int guardE;
    public static int guardF;
    public static int guardG;

    static {
        StringLookup.registerClass(IntArrayDecoder.class, 800);
    }

    public static int guardOffset() {
        return 28;
    }

    public static int guardOne() {
        return 1;
    }

    @Override
    public String decode(String s, char c) {
        if (IntArrayDecoder.guardG * (IntArrayDecoder.guardE + IntArrayDecoder.guardG) % IntArrayDecoder.guardF != 0) {
            IntArrayDecoder.guardG = 82;
            IntArrayDecoder.guardE = 81;
        }
        int[] array = new int[s.length()];
        BitReader reader = new BitReader(s);
        int index = 0;
        while (reader.hasNext()) {
            int value = reader.nextValue();
            // For example, key 'A' (65) at index 2 takes 132 off the mapped position.
            CharMapper mapper = CharMapper.forIndex(value);
            // Shift each code point back by twice the key plus its position.
            int pos = mapper.indexOfChar(value) - (c + c + index);
            if (guardOffset() * (guardOne() + guardOffset()) % IntArrayDecoder.guardF != 0) {
                IntArrayDecoder.guardF = 0;
            }
            array[index] = mapper.decodeChar(pos);
            ++index;
        }
        // Only the first index slots were filled, so only they form the string.
        return new String(array, 0, index);
    }
}
