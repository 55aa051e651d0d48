/*
 * Decodes each character by moving its in-plane index backward by three times the key plus its
 * position, then maps the result back inside that plane. The static state fields are read and
 * rewritten once before the loop and again for every character.
 */
package com.dalsalio.TrustDefender.decoding;

import lookup.StringLookup;

public class SubtractOffsetDecoder extends DecoderBase {
    public static int stateA;
    public static int stateB;
    public static int stateC;

    static {
        StringLookup.init(SubtractOffsetDecoder.class, 817);
    }

    public static int stateValueA() {
        return 29;
    }

    public static int stateValueB() {
        return 0;
    }

    @Override
    public String decode(String encodedString, char key) {
        int[] output = new int[encodedString.length()];
        CharCursor cursor = new CharCursor(encodedString);
        // State shuffling only; it does not change the decoded output.
        int current = stateA;
        if (current * (stateB + current) % stateC != 0) {
            stateA = stateValueA();
            stateB = 46;
        }
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            if ((stateValueA() + stateB) * stateValueA() % stateC != stateValueB()) {
                stateB = 96;
            }
            PlaneMapperBase planeBase = PlaneMapperBase.forCodePoint(codePoint);
            // With key 1 and i = 2 the index drops by 5. A result below zero relies on
            // toPlaneIndex to wrap it, as OffsetPlaneMapper does.
            output[i] = planeBase.toPlaneIndex(planeBase.fromPlaneIndex(codePoint) - (key + key + key + i));
            i++;
        }
        return new String(output, 0, i);
    }
}
