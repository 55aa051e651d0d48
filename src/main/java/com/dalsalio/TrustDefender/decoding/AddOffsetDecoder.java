/*
 * Decodes a string character by character, moving each code unit forward within its plane by the
 * key plus its position, so the shift grows by one per character. The static state fields are only
 * read and rewritten around the loop.
 */
package com.dalsalio.TrustDefender.decoding;

import lookup.StringLookup;

public class AddOffsetDecoder extends DecoderBase {
    public static int stateA;
    public static int stateB;
    public static int stateC;

    static {
        StringLookup.init(AddOffsetDecoder.class, 169);
    }

    public static int stateValueA() {
        return 7;
    }

    @Override
    public String decode(String encodedString, char key) {
        // State shuffling only; it does not change the decoded output.
        int current = stateA;
        if (current * (stateC + current) % stateB != 0) {
            stateA = 96;
            stateC = stateValueA();
        }
        int[] output = new int[encodedString.length()];
        CharCursor cursor = new CharCursor(encodedString);
        int refreshed = stateA;
        if (refreshed * (stateC + refreshed) % stateB != 0) {
            stateA = stateValueA();
            stateC = 2;
        }
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            PlaneMapperBase planeBase = PlaneMapperBase.forCodePoint(codePoint);
            // The mapper turns the character into an index within its plane, adds key + i and maps
            // the sum back through the same mapper. For example, with key 5 the third character (i
            // = 2) moves forward by 7.
            output[i] = planeBase.toPlaneIndex(planeBase.fromPlaneIndex(codePoint) + (key + i));
            i++;
        }
        // The array was sized to the input length, and only the first i slots were filled, so the
        // string is built from that count.
        return new String(output, 0, i);
    }
}
