/*
 * Decodes each character by moving its in-plane index forward by twice the key plus its position,
 * then maps the sum back through the plane mapper picked for that character. After each character
 * the static state fields are checked and rewritten.
 */
package com.dalsalio.TrustDefender.decoding;

import lookup.StringLookup;

public class ShiftDecoder extends DecoderBase {
    public static int stateA;
    public static int stateB;
    public static int stateC;

    static {
        StringLookup.init(ShiftDecoder.class, 356);
    }

    public static int stateValueA() {
        return 1;
    }

    public static int stateValueB() {
        return 96;
    }

    @Override
    public String decode(String encodedString, char key) {
        int[] output = new int[encodedString.length()];
        CharCursor cursor = new CharCursor(encodedString);
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            PlaneMapperBase planeBase = PlaneMapperBase.forCodePoint(codePoint);
            // For key 10 the first character moves by 20 and the next by 21. The shift uses i
            // before the increment below, so the state checks that follow see the already advanced
            // count.
            output[i] = planeBase.toPlaneIndex(planeBase.fromPlaneIndex(codePoint) + (key + key + i));
            i++;
            // State shuffling only; it does not change the decoded output.
            int sum = stateA + stateValueA();
            int current = stateA;
            if (sum * current % stateC != stateB) {
                if ((current + stateValueA()) * stateA % stateC != stateB) {
                    stateA = 28;
                    stateB = stateValueB();
                }
                stateA = 36;
                stateB = 83;
            }
        }
        return new String(output, 0, i);
    }
}
