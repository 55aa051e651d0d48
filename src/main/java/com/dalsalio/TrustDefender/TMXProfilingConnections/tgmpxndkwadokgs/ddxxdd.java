/*
 * Decodes a string with a key and an offset. Each code read through xdddxd is turned into its
 * mapper index, reduced by the key plus its position plus the offset, and mapped back to a code.
 * Unlike ddddxd, the key counts once here, not three times. The counter checks at the start change
 * only static fields.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections.tgmpxndkwadokgs;

import strings.StringLookup;

public class ddxxdd extends xxxdxd {
	public static int b00620062bb00620062;
	public static int b0062bbb00620062;
	public static int bb0062bb00620062;
	public static int bbbbb00620062;

	static {
		StringLookup.initializeClass(ddxxdd.class, 955);
	}

	public static int bbb0062b00620062() {
		return 60;
	}

	@Override
	public String b0061a0061a00610061(final String encoded, final char key, final char offset) {
		// state checks; they do not affect the decoded result
		final int current = bbbbb00620062;
		if ((bb0062bb00620062 + current) * current % b00620062bb00620062 != 0) {
			bbbbb00620062 = bbb0062b00620062();
			b0062bbb00620062 = 3;
		}
		if ((current + bb0062bb00620062) * bbbbb00620062 % b00620062bb00620062 != b0062bbb00620062) {
			bbbbb00620062 = bbb0062b00620062();
			b0062bbb00620062 = 37;
		}
		final int[] out = new int[encoded.length()];

		final xdddxd source = new xdddxd(encoded);
		int idx = 0;
		while (source.ba00610061a00610061()) {
			final int code = source.b006100610061a00610061();
			final xxdxxd mapper = xxdxxd.b0076vvvvv(code);

			// each character index is shifted back by the key, its position and the offset
			out[idx] = mapper.ba0061aa00610061(mapper.baaaa00610061(code) - (key + idx) - offset);
			idx++;
		}

		// Only idx code points were written, so the string is built from that count.
		return new String(out, 0, idx);
	}
}
