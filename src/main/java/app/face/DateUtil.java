/*
 * Formats the current time as a string, using one of five patterns picked by number.
 */
package app.face;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.strings.StringLookup;

public class DateUtil {


	public static String formatNow(int formatNo) {
	
		SimpleDateFormat format = null;
		// Numbers 0 to 4 each pick a looked-up pattern. SimpleDateFormat built this way uses the
		// default locale and the default time zone.
		switch (formatNo) {
		case 0:
			format = new SimpleDateFormat(StringLookup.lookup(25441));
			break;
		case 1:
			format = new SimpleDateFormat(StringLookup.lookup(25440));
			break;
		case 2:
			format = new SimpleDateFormat(StringLookup.lookup(25439));
			break;
		case 3:
			format = new SimpleDateFormat(StringLookup.lookup(25438));
			break;
		case 4:
			format = new SimpleDateFormat(StringLookup.lookup(25437));
			break;
		default:
			break;
		}

		String now = "";
		// Any other number skips formatting and returns a fixed looked-up string instead.
		if (format == null) {
			now = StringLookup.lookup(25442);
		} else {
			Date date = new Date();
			now = format.format(date);
		}
		return now;
	}
}
