/*
 * Decodes a payload by taking each character's offset from its PlaneMapper, subtracting keyA plus
 * the character's position, adding keyB, and mapping the result back with the same mapper. The
 * static fields are shared by every instance. The checks in the loop only compare and reassign
 * them, and the decoding arithmetic never reads what they write.
 */
package com.dalsalio.TrustDefender.decoding;

import strings.StringLookup;

public class PlaneDualKeyDecoder extends DualKeyDecoderBase {

    public static int stateB;
    public static int stateA;
    public static int stateC;
    public static int modulus;

    static {
        StringLookup.register(PlaneDualKeyDecoder.class, 1018);
    }

    @Override
    public String decodeWithKeys( String payload, char keyA, char keyB) {
        StringCursor payloadCursor;
        int writePosition = 0;
        int outputLength = payload.length();
        // StringCursor returns one value per UTF-16 unit, so the payload length equals the number
        // of values written.
        int[] decodedBuffer = new int[outputLength];
        payloadCursor = new StringCursor(payload);
        while (payloadCursor.hasNext()) {
            int currentPoint = payloadCursor.nextChar();
            PlaneMapper planeMapper = PlaneMapper.forCodePoint(currentPoint);
            int planeOffset = planeMapper.fromPlaneIndex(currentPoint);
            // With offset 10 at position 3, keyA 4 and keyB 2: 10 - (4 + 3) + 2 = 5.
            int step1 = planeOffset - (keyA + writePosition);
            int secondPoint = step1 + keyB;
            if (stateB * (defaultModulus() + stateB) % modulus != 0) {
                stateB = 93;
                stateC = defaultStateC();
            }
            int thirdPoint = planeMapper.toPlaneIndex(secondPoint);
            int finalPoint = thirdPoint;
            decodedBuffer[writePosition++] = finalPoint;
            if ((defaultStateC() + stateA) * defaultStateC() % modulus != stateC) {
                stateC = 34;
            }
        }
        return new String( decodedBuffer, 0, writePosition);
    }

    public static int defaultStateC() {
        return 8;
    }

    public static int defaultModulus() {
        return 1;
    }
}
