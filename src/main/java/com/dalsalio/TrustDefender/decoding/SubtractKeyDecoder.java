/*
 * Decodes a string by shifting each character within its CodePointMapper range by key1 plus its
 * position, minus key2.
 */
package com.dalsalio.TrustDefender.decoding;

public class SubtractKeyDecoder extends DualKeyDecoder{
    @Override
    public String decodeWithKeys( String input,  char key1,  char key2) {
        int writeIndex = 0;
        int length = input.length();
        int[] decodedChars = new int[length];
        for (CodeCursor codeCursor = new CodeCursor(input); codeCursor.hasNext();) {
            int nextChar = codeCursor.nextChar();
            CodePointMapper mapper = CodePointMapper.forCodePoint(nextChar);
            int offset = mapper.toOffset(nextChar);
            // Example: MidRangeMapper character 0x0805 (offset 5) with key1 2 and key2 9 at
            // position 0 gives 5 + 2 - 9 = -2, which MidRangeMapper wraps to 0xFFFE.
            int shifted = offset + (key1 + writeIndex) - key2;
            int codePoint = mapper.fromOffset(shifted);
            decodedChars[writeIndex++] = codePoint;
        }
        return new String(decodedChars, 0, writeIndex);
    }
}
