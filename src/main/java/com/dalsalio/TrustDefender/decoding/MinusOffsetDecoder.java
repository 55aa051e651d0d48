/*
 * Decodes by shifting each code point back within its mapper's range by twice the key plus its
 * index, then mapping the offset back to a code point.
 */
package com.dalsalio.TrustDefender.decoding;

public class MinusOffsetDecoder extends SingleKeyDecoderBase {

    @Override
    public String decode(String encodedString, char key) {
        int[] output = new int[encodedString.length()];
        CodeCursor cursor = new CodeCursor(encodedString);
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodePointMapper planeBase = CodePointMapper.forCodePoint(codePoint);
            // For key 3 and i = 1 the offset drops by 7. With the supplementary mapper, fromOffset
            // wraps a negative result back into range.
            output[i] = planeBase.fromOffset((planeBase.toOffset(codePoint) - (key + key)) - i);
            i++;
        }
        return new String(output, 0, i);
    }
}
