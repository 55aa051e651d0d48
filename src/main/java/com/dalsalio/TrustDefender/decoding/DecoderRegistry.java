/*
 * Routes decode requests to one of several decoder objects, picked by a selector used as a list
 * index. The lists are shuffled with the seed from setSeed, so which algorithm a selector picks
 * depends on that seed. Single-key requests go through decodeSingleKey and two-key requests
 * through decodeDualKey. Both call initialize first, catch any failure and return a fixed
 * looked-up string instead, and the public entry points intern the result.
 */
package com.dalsalio.TrustDefender.decoding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import lookup.StringLookup;

public class DecoderRegistry {
    public static boolean initialized;
    private static ArrayList<DualKeyDecoder> dualKeyDecoders;
    private static int seed;
    private static ArrayList<SingleKeyDecoderBase> singleKeyDecoders;

    static {
        StringLookup.init(DecoderRegistry.class, 1380);
    }

    /**
     * Interning makes equal decoded results share one String instance.
     */
    public static String decode(String input, char key, char algorithmSelector) {
        return decodeSingleKey(input, key, algorithmSelector).intern();
    }

    public static String decodeWithKeys(String input, char primaryKey, char secondaryKey, char algorithmSelector) {
        return decodeDualKey(input, primaryKey, secondaryKey, algorithmSelector).intern();
    }

    private static String decodeDualKey(String input, char primaryKey, char secondaryKey, char algorithmSelector) {
        initialize();
        try {
            // The selector char is widened to an int index, so a value at or beyond the list size
            // throws and falls into the catch below.
            return dualKeyDecoders.get(algorithmSelector).decodeWithKeys(input, primaryKey, secondaryKey);
        } catch (Exception e) {
            return StringLookup.get(13463);
        }
    }

    private static String decodeSingleKey(String input, char key, char algorithmSelector) {
        initialize();
        try {
            return singleKeyDecoders.get(algorithmSelector).decode(input, key);
        } catch (Exception e) {
            return StringLookup.get(13464);
        }
    }

    // Builds both decoder lists once, shuffled by the configured seed.
    private static synchronized void initialize() {
        if (initialized) {
            initialized = false;
            // Six single-key and four dual-key decoders are added; the capacities passed here are
            // only initial sizes.
            singleKeyDecoders = new ArrayList<>(7);
            dualKeyDecoders = new ArrayList<>(4);
            singleKeyDecoders.add(new RotateKeyDecoder());
            singleKeyDecoders.add(new MinusOffsetDecoder());
            singleKeyDecoders.add(new ReverseKeyDecoder());
            singleKeyDecoders.add(new SingleKeyDecoder());
            singleKeyDecoders.add(new SwapKeyDecoder());
            singleKeyDecoders.add(new PlusOffsetDecoder());
            dualKeyDecoders.add(new PairKeyDecoderA());
            dualKeyDecoders.add(new SubtractKeyDecoder());
            dualKeyDecoders.add(new PairKeyDecoderB());
            dualKeyDecoders.add(new AddKeyDecoder());
            // Each list is shuffled with a fresh Random built from the same seed, so a given seed
            // always produces the same order for these lists. The order comes from the seed in
            // effect when the lists are built.
            Collections.shuffle(singleKeyDecoders, new Random(seed));
            Collections.shuffle(dualKeyDecoders, new Random(seed));
        }
    }

    public static void setSeed(int newSeed) {
        // Values outside 0 to 128 fall back to 0; for example, 200 or -5 gives seed 0, while 128
        // is kept.
        seed = (newSeed > 128 || newSeed < 0) ? 0 : newSeed;
    }
}
