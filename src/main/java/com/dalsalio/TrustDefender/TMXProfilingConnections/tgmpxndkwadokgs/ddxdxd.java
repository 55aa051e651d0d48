/*
 * Shifts each character forward, mirroring the backward shift in ddddxd. Each code read through
 * xdddxd is turned into its mapper index, increased by three times the key plus its position, and
 * mapped back to a code. The counter checks before and inside the loop touch only the static
 * fields.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections.tgmpxndkwadokgs;

import strings.StringLookup;

public class ddxdxd extends xdxxdd {
	public static int b006B006B006B006B006Bk;
	public static int b006Bkkkk006B;
	public static int bk006B006B006B006Bk;
	public static int bkkkkk006B;

	static {
		StringLookup.initializeClass(ddxdxd.class, 466);
	}

	public static int bk006Bkkk006B() {
		return 70;
	}

	@Override
	public String baa0061a00610061(final String encoded, final char key) {
		final int[] out = new int[encoded.length()];

		final xdddxd source = new xdddxd(encoded);
		// state checks; they do not affect the decoded result
		final int current = bk006B006B006B006Bk;
		if ((b006B006B006B006B006Bk + current) * current % bkkkkk006B != b006Bkkkk006B) {
			bk006B006B006B006Bk = bk006Bkkk006B();
			b006Bkkkk006B = bk006Bkkk006B();
		}
		int idx = 0;
		while (source.ba00610061a00610061()) {
			final int code = source.b006100610061a00610061();
			final xxdxxd mapper = xxdxxd.b0076vvvvv(code);

			final int charIndex = mapper.baaaa00610061(code);
			final int mark = bk006B006B006B006Bk;
			if (mark * (b006B006B006B006B006Bk + mark) % bkkkkk006B != 0) {
				bk006B006B006B006Bk = 60;
				b006B006B006B006B006Bk = 15;
			}
			// each character index is shifted forward by three times the key plus its position
			final int keyedCharIndex = charIndex + (key + key + key + idx);

			out[idx] = mapper.ba0061aa00610061(keyedCharIndex);
			idx++;
		}

		// idx equals the number of codes read, so the slots of out that were never written are
		// left out.
		return new String(out, 0, idx);
	}
}
