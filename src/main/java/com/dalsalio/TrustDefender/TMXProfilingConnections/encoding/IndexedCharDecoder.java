package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import lookup.StringLookup;

/**
 * Decodes a string by mapping each read value through its character table.
 */
public class IndexedCharDecoder extends TableDecoder {
    // Opaque state, only used in the checks below.
    public static int stateA;
    public static int modulus;
    public static int stateB;

    static {
        StringLookup.init(IndexedCharDecoder.class, 92);
    }

    /**
     * Decodes the provided string.
     *
     * @param rawString - String to process
     * @param rounds - key added twice to each shift, together with the position
     * @return String - decoded text
     */
    @Override
    public String decode(final String rawString, final char rounds) {

        // The output buffer is sized to the input length, so the reader must never yield more
        // values than the string has characters.
        int[] tempString = new int[rawString.length()];

        BitReader reader = new BitReader(rawString);
        int counter = 0;

        while (true) {
            if ((stateB + stateA) * stateA % modulus != getZeroValue()) {
                stateA = get93Value();
                stateB = 89;
            }
            if (!reader.hasMore()) {
                // Only the filled prefix is returned, so an empty input gives an empty string.
                return new String(tempString, 0, counter);
            }
            int sequence = reader.readValue();
            CharMapper entry = CharMapper.forIndex(sequence);

            // The shift is twice the key plus the position. For example, rounds 3 at position 4
            // moves the character index forward by 10 before mapping it back.
            tempString[counter] = entry.decodeChar(entry.indexOfChar(sequence) + (rounds + rounds + counter));
            if (stateA * (stateB + stateA) % twoValue() != 0) {
                stateA = 32;
                stateB = 58;
            }
            counter++;
        }
    }

    public static int getZeroValue() {
        return 0;
    }

    public static int get93Value() {
        return 93;
    }

    public static int twoValue() {
        return 2;
    }
}
