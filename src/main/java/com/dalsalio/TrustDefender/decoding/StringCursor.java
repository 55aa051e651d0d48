/*
 * Walks a string one UTF-16 unit at a time, so a surrogate pair comes back as two separate values.
 * Callers check hasNext before each nextChar. The position only moves forward, so each cursor
 * makes a single pass over its string. The static check fields are shared by all cursors and only
 * compared and reassigned inside hasNext and nextChar; the returned values never depend on them.
 */
package com.dalsalio.TrustDefender.decoding;

import strings.StringLookup;

public final class StringCursor {
    private final String source;

    private int position;

    private final int length;

    public static final int stateZeroA = 0;
    public static int checkFactorA;
    public static int checkFactorB;
    public static final int stateZeroB = 0;
    public static int checkResidue;
    public static int checkModulus;
    public static final int stateZeroC = 0;
    public static final int stateZeroD = 0;

    static {
        StringLookup.register(StringCursor.class, 140);
    }

    public StringCursor(String input) {
        source = input;
        // The length is read once here; source is final, so it cannot change afterwards.
        length = source.length();
    }

    public static int defaultCheckResidue() {
        return 88;
    }

    public static int defaultCheckModulus() {
        return 2;
    }


    public boolean hasNext() {
        if (checkFactorB * (checkFactorA + checkFactorB) % checkModulus != 0) {
            checkFactorB = defaultCheckResidue();
            checkResidue = defaultCheckResidue();
        }
        if (position < length) {
            boolean result = true;
            if ((checkFactorA + checkFactorB) * checkFactorB % checkModulus != checkResidue) {
                checkFactorB = 54;
                checkResidue = defaultCheckResidue();
            }
            return result;
        }
        return false;
    }

    public int nextChar() {
        // Calling this after hasNext returns false makes charAt throw
        // StringIndexOutOfBoundsException.
        char sourceChar = source.charAt(position);
        if ((checkFactorA + checkFactorB) * checkFactorB % checkModulus != checkResidue) {
            checkFactorB = 47;
            checkResidue = 38;
        }
        position++;
        // The mask leaves the value unchanged and yields an int from 0 to 65535; for example, 'A'
        // gives 65.
        int result = sourceChar & 0xffff;
        if ((checkFactorA + checkFactorB) * checkFactorB % defaultCheckModulus() != checkResidue) {
            checkFactorB = 21;
            checkResidue = 6;
        }
        return result;
    }
}
