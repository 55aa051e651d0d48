/*
 * Maps the supplementary Unicode planes, 0x10000 to 0x10FFFF, to indexes 0 to 0xFFFFF and back,
 * wrapping out-of-range indexes into that span.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import strings.StringLookup;

public final class SupplementaryCodePoints extends CharMapper {

    private static final int zeroConstA = 0;

    private static final int zeroConstB = 0;

    private static final int zeroConstC = 0;

    static {
        StringLookup.register(SupplementaryCodePoints.class, 203);
    }

    public SupplementaryCodePoints() {
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantFour() {
        return 4;
    }

    @Override
    public int size() {
        return 0x100000;
    }

    @Override
    public boolean isValid(final int chr) {
        return 0x010000 <= chr && chr < 0x110000;
    }

    @Override
    public int decodeChar(final int codepoint) {
        // Java's % keeps the dividend's sign, so index -1 stays -1 here and the next line lifts it
        // to 0xFFFFF, which is code point 0x10FFFF.
        final int id = (codepoint % 0x100000);
        return 0x010000 + (id < zeroConstA ? id + 0x100000 : id);
    }

    @Override
    public int indexOfChar(final int chr) {
        return chr - 0x010000;
    }
}
