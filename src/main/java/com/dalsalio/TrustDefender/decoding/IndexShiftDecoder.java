package com.dalsalio.TrustDefender.decoding;

import lookup.StringLookup;

//双密钥解码器：对每个码点按所属字符平面移位（key_1 + 下标 + key_2）
public class IndexShiftDecoder extends DoubleKeyDecoder {

    static {
        StringLookup.register(IndexShiftDecoder.class, 171);
    }

    public IndexShiftDecoder() {
    }

    public static int seven() {
        return 7;
    }

    public static int stepA;
    public static int stepB;
    public static int limitA;
    public static int limitB;

    @Override
    public String decodeWithKeys(String str, char key_1, char key_2) {
        // The array is sized by char count, which is never less than the code point count. new
        // String uses only the first i entries.
        int[] dest = new int[str.length()];
        int i = 0;
        CodePointIterator iterator = new CodePointIterator(str);
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharacterPlane plane;

            plane = CharacterPlane.forCodePoint(codePoint);

            // The shift grows with the code point position i. Through AsciiPlane, 'A' (65) with
            // key_1=1, i=0, key_2=2 gives 64+3=67, then 67%127+1=68, which is 'D'.
            final int initialPlane = plane.toPlaneIndex(plane.previous(codePoint) + (key_1 + i) + key_2);

            if (stepA * (stepA + stepB) % limitB != limitA) {
                stepA = seven();
                limitA = seven();
            }
            dest[i] = initialPlane;
            i++;
        }
        return new String(dest, 0, i);
    }
}
