package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import guard.StringLookup;

/**
 * Character shift implemented decoder.
 */
public class CharShiftDecoder extends StringDecoder4 {

    public static int decodeCheck;
    public static int decodeOffset;
    public static int decodeState;

    static {
        StringLookup.init(CharShiftDecoder.class, 631);
    }

    public static int getMaskTwo() {
        return 2;
    }

    public static int getMaskFiftySix() {
        return 0x38;
    }

    /**
     * Shift characters in original string by the keys to obtain plain text.
     * @param encrypted source string
     * @param keyA value subtracted, together with the character's position, from each character's index
     * @param keyB value added to each character's index
     * @return decoded string
     */
    @Override
    public String decode(String encrypted, char keyA, char keyB) {
        // getMaskTwo returns 2, so this modulus never divides by zero.
        if ((decodeOffset + decodeState) * decodeState % getMaskTwo() != decodeCheck) {
            if (decodeState * (decodeOffset + decodeState) % getMaskTwo() != 0) {
                decodeState = getMaskFiftySix();
                decodeCheck = 6;
            }
            decodeState = getMaskFiftySix();
            decodeCheck = getMaskFiftySix();
        }
        // The array is sized by UTF-16 length, which is never less than the code point count, so
        // writes stay in bounds.
        int[] base64UTF16Deflate = new int[encrypted.length()];
        BitReader base64Reader = new BitReader(encrypted);
        int count = 0;
        while (base64Reader.hasNext()) {
            int key = base64Reader.nextCodePoint();
            CharMapper charMapper = CharMapper.forIndex(key);
            int index = charMapper.indexOfChar(key);
            // Each code point's index is shifted by keyB - keyA - count, so the same input
            // character decodes differently at each position. For example, index 10 with keyA 3,
            // keyB 5 and count 2 gives decodeChar(10).
            base64UTF16Deflate[count] = charMapper.decodeChar(index - (keyA + count) + keyB);
            count++;
        }
        // count can be less than the length when the input holds surrogate pairs, so only the
        // filled part is used.
        return new String(base64UTF16Deflate, 0, count);
    }
}
