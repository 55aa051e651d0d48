/*
 * Decodes a string code point by code point, shifting each character's index within its CharMapper
 * back by the offset plus the character's position.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import strings.StringLookup;

public class StringDecoder3 extends StringDecoder2 {
    static {
        StringLookup.register(StringDecoder3.class, 95);
    }

    @Override
    public String decode(final String encoded, final char offset) {
        final int[] result = new int[encoded.length()];
        final BitReader reader = new BitReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            final int chr = reader.nextCodePoint();
            final CharMapper mapper = CharMapper.forIndex(chr);
            // each character is shifted back by the offset plus its position
            final int firstCharAdjusted = offset + index;

            // With offset 3 at position 2, index 10 becomes 5; handling a negative result is left
            // to the mapper's decodeChar.
            result[index] = mapper.decodeChar(mapper.indexOfChar(chr) - firstCharAdjusted);

            ++index;
        }
        return new String(result, 0, index);
    }

    public static int constantNineteen() {
        return 19;
    }

}
