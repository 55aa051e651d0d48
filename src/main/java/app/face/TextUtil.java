/*
 * Small static helpers for int-array membership, string emptiness and comparison, and splitting a
 * string into single digits.
 */
package app.face;

import app.strings.StringLookup;

public class TextUtil {

	public static boolean contains(int[] arr, int value) {
		// Linear scan. arr must be non-null, and an empty array gives false.
		for (int v : arr) {
			if (value == v) {
				return true;
			}
		}
		return false;
	}

	public static boolean isNotEmpty(String str) {
		return (str != null && str.length() > 0);
	}
	public static boolean equalsIgnoreCase(String str1, String str2) {
		// Returns false when either string is null or empty, so two empty strings do not match.
		if (isNotEmpty(str1) && isNotEmpty(str2)) {
			return str1.equalsIgnoreCase(str2);
		}
		return false;
	}
	/**
	 * str is trimmed and the separator replaced before parsing; any remaining non-digit character
	 * makes parseInt throw NumberFormatException.
	 */
	public static int[] toDigitArray(String str) {
		// Emptiness is checked before trimming, so whitespace-only input goes on to parsing rather
		// than returning null. After the replacement, each remaining character becomes one
		// element; for example, "305" gives {3, 0, 5}.
		if (str != null && str.length() > 0) {
			str = str.trim();
			String sp = StringLookup.lookup(25431);
			String replace = StringLookup.lookup(25432);
			str = str.replace(sp, replace);
			int len = str.length();
			int[] digitArr = new int[len];
			for (int i = 0; i < len; i++) {
				digitArr[i] = Integer.parseInt(str.substring(i, i + 1));
			}
			return digitArr;
		}
		return null;
	}
}
