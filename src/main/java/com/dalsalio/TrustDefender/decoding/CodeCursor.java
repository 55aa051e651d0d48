/*
 * Walks a string one char at a time and hands each back as an int from 0 to 65535, so decoders can
 * do offset arithmetic on it.
 */
package com.dalsalio.TrustDefender.decoding;

import protection.StringLookup;

public final class CodeCursor {

    private final String text;
    private final int length;

    private int position;

    static {
        // Registers this class with the runtime loader.
        StringLookup.register(CodeCursor.class, 338);
    }

    public CodeCursor(final String text) {
        this.text = text;

        length = text.length();
    }


    public boolean hasNext() {
        return (position < length);
    }

    /**
     * Reads at the current position before advancing; once position equals length, charAt throws,
     * so call this only after hasNext returns true.
     */
    public int next() {
        int result = text.charAt(position);

        ++position;

        return (result & 0xFFFF);
    }


    public static final int ZERO_1 = 0;
    public static final int ZERO_2 = 0;
    public static final int ZERO_3 = 0;
    public static final int ZERO_4 = 0;
}
