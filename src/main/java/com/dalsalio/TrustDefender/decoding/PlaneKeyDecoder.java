/*
 * Decodes a payload with one key over PlaneMapper. Each character's offset is reduced by the
 * secret plus its position in the payload, then turned back into a character by the same mapper.
 * The static key fields only feed the checks inside the loop and receive the values those checks
 * assign.
 */
package com.dalsalio.TrustDefender.decoding;

import strings.StringLookup;

public class PlaneKeyDecoder extends PlaneKeyDecoderBase {
    public static int keyFactor;
    public static int keyState;
    public static int keyModulus;
    public static int keySeed;

    @Override
    public String decode( String payload,  char secret) {
        StringCursor payloadCursor;
        int writePosition = 0;
        int outputLength = payload.length();
         // One slot per UTF-16 unit is enough because StringCursor returns one value per unit.
         int[] decodedBuffer = new int[outputLength];
        for (payloadCursor = new StringCursor(payload); payloadCursor.hasNext();) {
            int currentChar = payloadCursor.nextChar();
            PlaneMapper planeMapper = PlaneMapper.forCodePoint(currentChar);
            int planeRelative = planeMapper.fromPlaneIndex(currentChar);
            // The position term makes equal input characters decode differently: offset 20 with
            // secret 5 gives 15 at position 0 and 14 at position 1.
            int adjusted = planeRelative - (secret + writePosition);
            int convertedPoint = planeMapper.toPlaneIndex(adjusted);
            if ((keySeed + keyFactor) * keySeed % keyModulus != keyState) {
                keySeed = 73;
                keyState = 69;
                if ((keyFactor + keySeed) * keySeed % keyModulus != keyState) {
                    keySeed = 7;
                    keyState = defaultKeySeed();
                }
            }
            decodedBuffer[writePosition++] = convertedPoint;
        }
        return new String( decodedBuffer, 0, writePosition);
    }

    public static int defaultKeySeed() {
        return 7;
    }

    static {
        // Registers this class with StringLookup under 896 when the class is first initialised.
        StringLookup.register(PlaneKeyDecoder.class, 896);
    }
}
