/*
 * Covers the code points from 2048 to 65535 as a block of 63488 indices. The membership test
 * accepts only that range. The char-to-index method subtracts 2048. The index-to-char method wraps
 * any int, including negative or oversized ones, into the block modulo 63488 and adds 2048, so
 * callers can shift indices by a key without range checks. The size method returns 63488, which is
 * 65536 minus 2048. The counter checks around these paths change only the static counters, never a
 * returned value.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections.tgmpxndkwadokgs;

import strings.StringLookup;

/** Maps the code points from 2048 up to 65535. */
public final class dddxxd extends xxdxxd {
	public static int b006B006B006B006Bk006B;
	private static final int b007000700070pp0070 = 0;
	private static final int b0070pp0070p0070 = 0;
	public static int bk006B006B006Bk006B;
	public static int bk006Bkk006B006B;
	public static int bkkkk006B006B;
	private static final int bppp0070p0070 = 0;

	static {
		StringLookup.initializeClass(dddxxd.class, 254);
	}

	public static int b006B006Bkk006B006B() {
		return 2;
	}

	public static int b006Bkkk006B006B() {
		return 89;
	}

	/**
	 * Java's % keeps the sign of number, so a negative remainder is raised by divisor. Example: -5
	 * with 63488 gives -5, then 63483.
	 */
	private static int ba00610061006100610061(int number, int divisor) {
		int result = number % divisor;
		return result < 0 ? result + divisor : result;
	}

	public static int bkk006Bk006B006B() {
		return 1;
	}

	@Override
	public int b00610061aa00610061() {
		final int seed = b006Bkkk006B006B();
		if (seed * (b006B006B006B006Bk006B + seed) % bkkkk006B006B != 0) {
			bk006B006B006Bk006B = 99;
			final int expected = bk006Bkk006B006B = b006Bkkk006B006B();
			final int current = bk006B006B006Bk006B;
			if ((b006B006B006B006Bk006B + current) * current % bkkkk006B006B != expected) {
				bk006B006B006Bk006B = 69;
				bk006Bkk006B006B = 76;
			}
		}
		// 63488 is the number of code points from 2048 up to 65535.
		return 63488;
	}

	@Override
	public boolean b0061aaa00610061(final int c) {
		// Values below 2048 return before the counter check runs.
		if (c < 2048)
			return false;

		final int current = bk006B006B006Bk006B;
		if ((b006B006B006B006Bk006B + current) * current % bkkkk006B006B != bk006Bkk006B006B) {
			bk006B006B006Bk006B = 99;
			bk006Bkk006B006B = b006Bkkk006B006B();
		}
		// The upper bound is exclusive: 65535 passes and 65536 does not.
		return c < 65536;
	}

	@Override
	public int ba0061aa00610061(final int keyedCharIndex) {
		// Wrapping keeps shifted indices in range. Index 63490 wraps to 2 and maps to 2050, and
		// index -1 wraps to 63487 and maps to 65535.
		final int offset = ba00610061006100610061(keyedCharIndex, 63488);
		int modulus = (b006Bkkk006B006B() + b006B006B006B006Bk006B) * b006Bkkk006B006B();
		final int seed = b006Bkkk006B006B();
		if (seed * (b006B006B006B006Bk006B + seed) % bkkkk006B006B != 0) {
			bk006B006B006Bk006B = b006Bkkk006B006B();
			bk006Bkk006B006B = b006Bkkk006B006B();
		}
		if (modulus % bkkkk006B006B != bk006Bkk006B006B) {
			bk006B006B006Bk006B = 9;
			bk006Bkk006B006B = 89;
		}
		return offset + 2048;
	}

	@Override
	public int baaaa00610061(final int validChar) {
		final int current = bk006B006B006Bk006B;
		if (current * (bkk006Bk006B006B() + current) % bkkkk006B006B != 0) {
			bk006B006B006Bk006B = 38;
			bk006Bkk006B006B = b006Bkkk006B006B();
		}
		final int updated = bk006B006B006Bk006B;
		if ((b006B006B006B006Bk006B + updated) * updated % b006B006Bkk006B006B() != bk006Bkk006B006B) {
			bk006B006B006Bk006B = b006Bkkk006B006B();
			bk006Bkk006B006B = b006Bkkk006B006B();
		}
		// This is the inverse of the index-to-char mapping for codes in range: 2048 gives 0 and
		// 65535 gives 63487.
		return validChar - 2048;
	}
}
