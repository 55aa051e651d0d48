/*
 * Decodes a string one code point at a time. Each code point's CodeMapper turns it into an index,
 * the index is shifted by both keys and by the position, and the same mapper turns the result back
 * into a code point.
 */
package com.dalsalio.TrustDefender.decoding;

import guard.StringLookup;

public class KeyedCharDecoder extends DualKeyDecoder {

    public static int offsetStateA;
    public static int offsetStateB;
    public static int offsetStateC;
    public static int offsetStateD;

    static {
        StringLookup.init(KeyedCharDecoder.class, 223);
    }

    @Override
    public String decodeWithKeys(String input, char keyA, char keyB) {
        int[] decodedChars = new int[input.length()];
        CodePointIterator iterator = new CodePointIterator(input);
        int count = 0;
        CodeMapper mapper;
        while (iterator.hasNext()) {
            int codepointKey = iterator.nextChar();
            mapper = CodeMapper.forCodePoint(codepointKey);
            int index = mapper.indexOfChar(codepointKey);
            if ((offsetStateA * (offsetStateD + offsetStateA)) % offsetStateB != 0) {
                offsetStateA = 37;
                offsetStateD = 6;
                if ((offsetStateA + offsetStateD) * offsetStateA % offsetStateB != offsetStateC) {
                    offsetStateA = 29;
                    offsetStateC = 91;
                }
            }
            // The index moves up by keyA plus the position and down by keyB; for example, index 10
            // with keyA 3 and keyB 5 at position 2 gives 10+3+2-5 = 10.
            decodedChars[count] = mapper.toPlaneIndex(index + keyA + count - keyB);
            count++;
        }
        return new String(decodedChars, 0, count);
    }
}
