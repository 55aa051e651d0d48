/*
 * Decodes a string by shifting each character within its CodePointMapper range by the key plus the
 * character's position, then returns the shifted characters.
 */
package com.dalsalio.TrustDefender.decoding;

public class SingleKeyDecoder extends SingleKeyDecoderBase {
    @Override
    public String decode( String input, char key) {
        int writeIndex = 0;
        int length = input.length();
        int[] decodedChars = new int[length];
        for (CodeCursor codeCursor = new CodeCursor(input); codeCursor.hasNext();) {
            int nextChar = codeCursor.nextChar();
            CodePointMapper mapper = CodePointMapper.forCodePoint(nextChar);
            int offset = mapper.toOffset(nextChar);
            // Example: a MidRangeMapper character 0x0800 with key 7 at position 1 becomes offset
            // 8, so 0x0808.
            int shifted = offset + (key + writeIndex);
            int codePoint = mapper.fromOffset(shifted);
            decodedChars[writeIndex++] = codePoint;
        }
        return new String(decodedChars, 0, writeIndex);
    }
}
