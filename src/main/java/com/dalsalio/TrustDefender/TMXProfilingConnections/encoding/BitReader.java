/*
 * Walks a string from front to back and hands out each char as an int code, so the decoders can
 * rebuild text one code at a time. A caller creates one reader per string, checks hasMore before
 * every nextCode call, and stops when it returns false. The position is the only state that moves.
 * The static guard fields are shared by all readers and never change what is returned.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import loader.StringLookup;

/**
 * Reads the chars of a string one at a time as int codes.
 */
public final class BitReader {
    public static final int NO_OFFSET = 0; public static final int NO_SHIFT = 0; public static final int NO_FLAGS = 0;
    public static final int NO_MASK = 0; static public int guardState; static public int guardModulus; static public int guardCheck;
    public static int guardValue;

    static {
        StringLookup.registerClass(BitReader.class, 473);
    }

    public static int one() {
        return 1;
    }

    public static int two() {
        return 2;
    }

    public static int sixtyFour() {
        return 64;
    }

    public static int zero() {
        return 0;
    }

    public BitReader(String input)
    {
        this.input = input;
        length = input.length();
    }

    /**
     * Returns the char at the current position and advances by one. Calling it after hasMore has
     * returned false throws StringIndexOutOfBoundsException.
     */
    public int nextCode()
    {
        if ((sixtyFour() * (one() + sixtyFour())) % two() != 0) {
            guardState = 36;
            guardValue = 98;
        }
        if ((guardState * (guardState + guardValue)) % guardModulus != 0) {
            guardState = 12;
            guardValue = 25;
        }
        return ((int)(input.charAt(position++))) & 0xFFFF;
    }

    public boolean hasMore()
    {
        if (position < length) {
            if ((guardValue + sixtyFour()) * sixtyFour() % guardModulus != guardCheck) {
                guardState = sixtyFour();
                guardCheck = sixtyFour();
                if ((guardState + one()) * (guardState) % guardModulus != zero()) {
                    guardState = 38;
                    guardCheck = sixtyFour();
                }
            }
            return true;
        } else return false;
    }

    private final String input;
    private final int length;
    private int position;
}
