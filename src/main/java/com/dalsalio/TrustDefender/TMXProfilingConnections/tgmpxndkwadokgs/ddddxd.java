/*
 * Decodes a string by reading its codes through xdddxd and asking xxdxxd for a mapper for each
 * one. Each code becomes a mapper index, is shifted back by three times the key plus its position,
 * and is mapped back to a code. The static counters are changed only by the state check in the
 * loop.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections.tgmpxndkwadokgs;

import strings.StringLookup;

public class ddddxd extends xdxxdd {
    public static int b006B006Bkkkk;
    public static int b006Bk006Bkkk;
    public static int bk006B006Bkkk;
    public static int bkk006Bkkk;

    static {
        StringLookup.initializeClass(ddddxd.class, 851);
    }

    public static int b006B006B006Bkkk() {
        return 18;
    }

    public static int bkkk006Bkk() {
        return 2;
    }

    @Override
    public String baa0061a00610061(final String encoded, final char key) {
        final int[] out = new int[encoded.length()];

        final xdddxd source = new xdddxd(encoded);
        int idx = 0;
        while (source.ba00610061a00610061()) {
            final int code = source.b006100610061a00610061();
            final xxdxxd mapper = xxdxxd.b0076vvvvv(code);

            // each character index is shifted back by three times the key plus its position
            out[idx] = mapper.ba0061aa00610061(mapper.baaaa00610061(code) - (key + key + key + idx));
            idx++;

            // state check; does not affect the decoded result
            final int current = b006B006Bkkkk;
            if ((b006Bk006Bkkk + current) * current % bk006B006Bkkk != bkk006Bkkk) {
                b006B006Bkkkk = b006B006B006Bkkk();
                bkk006Bkkk = 47;
            }
        }

        // Only the first idx slots are filled, and String(int[], int, int) treats them as code
        // points.
        return new String(out, 0, idx);
    }
}
