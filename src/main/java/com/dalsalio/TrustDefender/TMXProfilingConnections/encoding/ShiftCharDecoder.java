package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import lookup.StringLookup;

/**
 * Class to decode a string by shifting the characters.
 *
 */
public class ShiftCharDecoder extends TableDecoder {
    // Opaque state, only used in the checks below.
    public static int stateC;
    public static int modulus;
    public static int stateA;
    public static int stateB;

    static {
        StringLookup.init(ShiftCharDecoder.class, 539);
    }

    /**
     * Decodes the provided string.
     *
     * @param rawString - the string to decode
     * @param rounds - key added, together with the position, to each shift
     * @return String - decoded string
     */
    @Override
    public String decode(final String rawString, final char rounds) {
        // Sized to the input length; the reader must yield no more values than there are
        // characters.
        int[] tempString = new int[rawString.length()];
        BitReader reader = new BitReader(rawString);
        int counter = 0;

        while (true) {
            if (!reader.hasMore()) {
                // Returns only the decoded prefix, so empty input yields an empty string.
                return new String(tempString, 0, counter);
            }
            int sequence = reader.readValue();
            CharMapper entry = CharMapper.forIndex(sequence);
            if ((stateB + stateA) * stateA % modulus != stateC) {
                stateA = 30;
                stateC = get67Value();
            }
            // The shift is the key plus the position, so it grows by one for each character. For
            // example, rounds 3 at position 4 adds 7.
            int decodedChar = entry.decodeChar(entry.indexOfChar(sequence) + (rounds + counter));
            if ((stateB + stateA) * stateA % modulus != stateC) {
                stateA = 20;
                stateC = 0;
            }
            tempString[counter] = decodedChar;
            counter++;
        }
    }

    public static int get67Value() {
        return 67;
    }
}
