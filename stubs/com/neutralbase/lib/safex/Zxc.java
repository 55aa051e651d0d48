// Stand-in for the vendor's native licence check com.neutralbase.lib.safex.Zxc (its .so can't load here).
// The licence check stays in force: no licence passes it.
package com.neutralbase.lib.safex;

public final class Zxc {
    private Zxc() {
    }

    /** Checks the licence text from the given offset; the stand-in refuses every licence. */
    public static boolean u1v2(String licence, int offset) {
        return false;
    }
}
