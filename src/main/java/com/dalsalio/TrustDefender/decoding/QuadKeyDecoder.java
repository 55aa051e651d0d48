/*
 * Decodes with two keys. Each character's in-plane index is lowered by the primary key plus its
 * position, then by the secondary key, and the result is mapped back inside that character's
 * plane. The static key fields are only checked and rewritten inside the loop and never enter the
 * arithmetic.
 */
package com.dalsalio.TrustDefender.decoding;

import lookup.StringLookup;

public class QuadKeyDecoder extends DualKeyDecoderBase {
    public static int keyA;
    public static int keyB;
    public static int keyC;
    public static int keyD;

    static {
        StringLookup.init(QuadKeyDecoder.class, 843);
    }

    public static int keyValueA() {
        return 86;
    }

    public static int keyValueB() {
        return 2;
    }

    public static int keyValueC() {
        return 0;
    }

    @Override
    public String decodeWithKeys(String encodedString, char primaryKey, char secondaryKey) {
        int[] output = new int[encodedString.length()];
        CharCursor cursor = new CharCursor(encodedString);
        int i = 0;
        while (cursor.hasNext()) {
            int rawKey = cursor.nextChar();
            PlaneMapperBase planeBase = PlaneMapperBase.forCodePoint(rawKey);
            // State shuffling only; it does not change the decoded output.
            int current = keyA;
            if ((keyB + current) * current % keyC != keyD) {
                keyA = keyValueA();
                keyD = 28;
            }
            int value = planeBase.fromPlaneIndex(rawKey);
            // With primary key 4, secondary key 2 and i = 3, the index drops by 4 + 3 + 2 = 9 in
            // total.
            int value2 = value - (primaryKey + i);
            int refreshed = keyA;
            if ((refreshed + keyB) * refreshed % keyValueB() != keyValueC()) {
                keyA = keyValueA();
                keyD = 46;
            }
            // The result may be negative here, and toPlaneIndex brings it back into the plane, as
            // OffsetPlaneMapper does with its non-negative remainder.
            output[i] = planeBase.toPlaneIndex(value2 - secondaryKey);
            i++;
        }
        return new String(output, 0, i);
    }
}
