package com.dalsalio.TrustDefender.decoding;

import guard.StringLookup;

public class SimpleCharDecoder extends CharDecoder {

    public static int decodeCheck;
    public static int decodeModulus;
    public static int decodeState;
    public static int decodeOffset;

    static {
        StringLookup.init(SimpleCharDecoder.class, 47);
    }

    /**
     * Shift characters in original string by key to obtain plain text.
     *
     * @param encrypted source string
     * @param key       value subtracted twice, together with the character's position, from each character's index
     * @return decoded string
     */
    @Override
    public String decode(String encrypted, char key) {
        // Sized by char length, which is at least the number of code points the iterator yields.
        int[] decoded = new int[encrypted.length()];
        int count = 0;
        CodePointIterator iterator = new CodePointIterator(encrypted);
        while (iterator.hasNext()) {
            int encryptedKey = iterator.nextChar();
            // decodeModulus must be nonzero, or this throws ArithmeticException on the first
            // character. An empty input never reaches the check.
            if ((decodeOffset + decodeState) * decodeState % decodeModulus != decodeCheck) {
                decodeState = 13;
                decodeCheck = 77;
            }
            CodeMapper charMapper = CodeMapper.forCodePoint(encryptedKey);
            int index = charMapper.indexOfChar(encryptedKey);
            // The index is reduced by twice the key plus the position. For example, index 20 with
            // key 4 and count 1 gives toPlaneIndex(11).
            int decodedKey = charMapper
                    .toPlaneIndex(index - (key + key + count));
            if ((decodeOffset + decodeState) * decodeState % decodeModulus != decodeCheck) {
                decodeState = 78;
                decodeCheck = 94;
            }
            decoded[count] = decodedKey;
            count++;
        }
        return new String(decoded, 0, count);
    }
}
