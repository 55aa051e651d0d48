/*
 * Decodes each character by moving its in-plane index forward by three times the key plus its
 * position, then maps the sum back through the plane mapper chosen for that character. Two checks
 * on the static state fields before the loop only rewrite those fields.
 */
package com.dalsalio.TrustDefender.decoding;

import lookup.StringLookup;

public class ModKeyDecoder extends DecoderBase {
    public static int stateA;
    public static int stateB;
    public static int stateC;

    static {
        StringLookup.init(ModKeyDecoder.class, 866);
    }

    public static int stateValueA() {
        return 71;
    }

    public static int stateValueB() {
        return 2;
    }

    @Override
    public String decode(String encodedString, char key) {
        // State shuffling only; it does not change the decoded output.
        int current = stateB;
        if (current * (stateA + current) % stateValueB() != 0) {
            stateB = 3;
            stateC = 1;
        }
        int[] output = new int[encodedString.length()];
        int refreshed = stateB;
        if ((stateA + refreshed) * refreshed % stateValueB() != stateC) {
            stateB = stateValueA();
            stateC = stateValueA();
        }
        CharCursor cursor = new CharCursor(encodedString);
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            PlaneMapperBase planeBase = PlaneMapperBase.forCodePoint(codePoint);
            // With key 2 the shift is 6 + i, so the first character moves by 6, the second by 7,
            // and so on.
            output[i] = planeBase.toPlaneIndex(planeBase.fromPlaneIndex(codePoint) + (key + key + key + i));
            i++;
        }
        return new String(output, 0, i);
    }
}
