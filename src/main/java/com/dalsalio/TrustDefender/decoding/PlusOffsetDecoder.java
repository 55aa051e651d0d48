/*
 * Decodes by moving each code point forward within its mapper's range by three times the key plus
 * its index, then mapping the offset back to a code point.
 */
package com.dalsalio.TrustDefender.decoding;

public class PlusOffsetDecoder extends SingleKeyDecoderBase {

    @Override
    public String decode(String encodedString, char key) {
        int[] output = new int[encodedString.length()];
        CodeCursor cursor = new CodeCursor(encodedString);
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodePointMapper planeBase = CodePointMapper.forCodePoint(codePoint);
            // For key 1 the shift is 3 + i, so the first three code points move by 3, 4 and 5.
            output[i] = planeBase.fromOffset(planeBase.toOffset(codePoint) + key + key + key + i);
            i++;
        }
        return new String(output, 0, i);
    }
}
