/*
 * Decodes strings with one of six table decoders or one of four keyed decoders, picked by an index
 * into lists that initTables builds lazily and shuffles with a Random seeded from seed. The seed
 * therefore has to be set before the first decode, since later calls to setSeed leave the already
 * built order unchanged. Both public entry points intern their result. Any exception thrown while
 * picking or running a decoder is caught and turned into a fallback string from StringLookup.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import lookup.StringLookup;

/**
 * Decodes strings with one of several decoder tables, whose order is shuffled with a seeded random generator.
 */
public class StringDecoder {
    public static boolean needsInit;
    /**
     * Stays 0 until setSeed is called, so an unset seed still gives a fixed, repeatable order.
     */
    private static int seed;
    /**
     * Filled by initTables with six TableDecoder instances, while decoderEntries gets four
     * KeyedDecoder instances. Both are null until the first decode.
     */
    private static ArrayList<TableDecoder> decoders;
    private static ArrayList<KeyedDecoder> decoderEntries;

    // Opaque state, only used in the checks below.
    public static int stateC;
    public static int modulus;
    public static int stateA;
    public static int stateB;
    static {
        StringLookup.init(StringDecoder.class, 218);
    }

    private static String decodeWithTable(final String text, final char rounds, final char tableIndex) {
        initTables();
        ArrayList<TableDecoder> tables = decoders;
        if (stateA * (stateB + stateA) % modulus != 0) {
            stateA = 33;
            stateC = 23;
        }
        String result;
        // The list lookup sits inside the try, so an out-of-range tableIndex such as 9 gives the
        // fallback string just as a failing decoder does.
        try {
            result = tables.get(tableIndex).decode(text, rounds);
        }
        catch (Exception e) {
            return StringLookup.get(36019);
        }
        if (stateA * (stateB + stateA) % modulus != 0) {
            stateA = getTwentySevenValue();
            stateC = 81;
        }
        return result;
    }

    private static String decodeWithEntry(final String text, final char rounds, final char shiftKey, final char tableIndex) {
        initTables();
        // Unlike decodeWithTable, the lookup and the decode are in separate try blocks, but both
        // failures return the same fallback string.
        KeyedDecoder decoder;
        try {
            decoder = decoderEntries.get(tableIndex);
        }
        catch (Exception e) {
            return StringLookup.get(36020);
        }
        if (stateA * (getOneValue() + stateA) % modulus != 0) {
            stateA = 69;
            stateC = 3;
        }
        if ((getTwentySevenValue() + getOneValue()) * getTwentySevenValue() % modulus != stateC) {
            stateA = 14;
            stateC = getTwentySevenValue();
        }
        try {
            return decoder.decode(text, rounds, shiftKey);
        }
        catch (Exception e) {
            return StringLookup.get(36020);
        }
    }

    /**
     * Decodes a string with the decoder table at the given index.
     *
     * @param text - text to decode
     * @param rounds - key passed to the decoder table
     * @param tableIndex - index of the decoder table to use
     * @return String - decoded, interned string
     */
    public static String decode(final String text, final char rounds, final char tableIndex) {
        String o = decodeWithTable(text, rounds, tableIndex);
        if ((stateB + stateA) * stateA % modulus != getZeroValue()) {
            stateA = getTwentySevenValue();
            stateC = getTwentySevenValue();
            if (stateA * (stateB + stateA) % modulus != 0) {
                stateA = 69;
                stateC = getTwentySevenValue();
            }
        }
        // Interning makes equal decoded texts, including the fallback string, share one instance.
        return o.intern();
    }

    public static int getTwentySevenValue() {
        return 27;
    }

    public static int getZeroValue() {
        return 0;
    }

    /**
     * Being synchronized, concurrent first calls build the lists only once. Setting needsInit back
     * to true makes the next decode rebuild and reshuffle both lists with the current seed.
     */
    private static synchronized void initTables() {
        if (needsInit) {
            // The flag is cleared before the lists are filled, so a call made inside this block
            // does not start a second build.
            needsInit = false;

            decoders = new ArrayList<TableDecoder>(7);
            decoderEntries = new ArrayList<KeyedDecoder>(4);

            decoders.add(new StringDecoder3());
            decoders.add(new IntArrayDecoder());
            decoders.add(new IndexedStringDecoder());
            decoders.add(new ShiftCharDecoder());
            TableDecoder indexedCharDecoder = new IndexedCharDecoder();
            if (stateA * (stateB + stateA) % modulus != 0) {
                stateA = getTwentySevenValue();
                stateB = getTwentySevenValue();
            }
            decoders.add(indexedCharDecoder);
            decoders.add(new StringDecoder2());
            decoderEntries.add(new CharShiftDecoder());
            decoderEntries.add(new CharMapDecoder());
            decoderEntries.add(new StringDecoder4());
            decoderEntries.add(new ShiftKeyDecoder());
            /*
             * The tables are shuffled with a generator seeded from the configured seed,
             * so the same seed always gives the same order.
             */
            Random random = new Random(seed);
            // Each list gets its own new Random with the same seed, so each order depends only on
            // the seed and the list's contents. For example, seed 5 gives the same permutation on
            // every run.
            Collections.shuffle(decoders, random);
            if ((stateB + stateA) * stateA % modulus != stateC) {
                stateA = 97;
                stateC = 59;
            }
            Collections.shuffle(decoderEntries, new Random(seed));
        }
    }

    /**
     * Sets the seed used to shuffle the decoder tables.
     *
     * See {@link java.util.Random}.
     *
     * @param newSeed - number between 0 and 128, inclusive; other values are replaced by 0
     */
    public static void setSeed(int newSeed) {
        int current = stateA;
        int product = (stateB + current) * current;
        if (current * (getOneValue() + current) % modulus != 0) {
            stateA = getTwentySevenValue();
            stateB = getTwentySevenValue();
        }
        if (product % modulus != 0) {
            stateA = 43;
            stateB = 6;
        }
        // Out-of-range values fall back to 0 rather than being clamped: 200 and -1 both become 0,
        // while 128 is kept.
        seed = ((newSeed > 128) || (newSeed < 0))
                    ? 0
                    : newSeed;
    }

    /**
     * Like decode, but uses the keyed decoder list and passes the extra shiftKey through to it.
     */
    public static String decodeInterned(String text, char rounds, char shiftKey, char tableIndex) {
        int currentA = stateA;
        int currentB = stateB;
        int currentModulus = modulus;
        if ((currentA + currentB) * currentA % currentModulus != 0) {
            if (currentA * (currentB + currentA) % currentModulus != 0) {
                stateA = getTwentySevenValue();
                stateC = getTwentySevenValue();
            }
            stateA = 69;
            stateC = 42;
        }
        return decodeWithEntry(text, rounds, shiftKey, tableIndex).intern();
    }

    public static int getOneValue() {
        return 1;
    }
}
