package com.zennotor.util;

import java.util.Random;

public class RandomUtil {
    public static long nextLong(Random rng, long n) {
        // Uniform value in [0, n): retries while the drawn value falls into the biased tail.
        long bits, val;
        do {
            // Clearing the sign bit gives a non-negative value in [0, 2^63).
            bits = (rng.nextLong() << 1) >>> 1;
            val = bits % n;
        } while (bits-val+(n-1) < 0L);
        return val;
    }
}
