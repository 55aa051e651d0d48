/*
 * Parses ISO 8601 style timestamps from a string, starting at a ParsePosition, into a Date. It
 * reads a fixed-width year, month and day, an optional time, and a zone suffix that is required
 * once a time or any other text follows the day. parse does the work: matchesCharAt detects
 * optional separators, parseInt reads each fixed-width number, and skipDigits finds the end of a
 * run of fraction digits. On success the caller's ParsePosition is advanced. Index and argument
 * failures are rethrown as a ParseException that carries the quoted input.
 */
package app.date;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import strings2.StringDecoder;

public abstract class Iso8601Parser {
    /**
     * Zone built once from a decoded id; parse uses it for a 'Z' suffix and for the two special
     * offset strings it matches.
     */
    public static final TimeZone UTC = TimeZone.getTimeZone(StringDecoder.decode(53669));

    /**
     * Bounds-checked test used for optional separators: an index at or past the end gives false
     * instead of throwing, so the input may end where a separator could appear.
     */
    public static boolean matchesCharAt(String str, int index, char expected) {
        return index < str.length() && str.charAt(index) == expected;
    }

    // Returns the index of the first non-digit at or after offset, or the string length.
    public static int skipDigits(String str, int offset) {
        while (offset < str.length()) {
            char charAt = str.charAt(offset);
            if (charAt < '0' || charAt > '9') {
                return offset;
            }
            offset++;
        }
        return str.length();
    }

    public static Date parse(String str, ParsePosition parsePosition) throws ParseException, IndexOutOfBoundsException {
        try {
            int index = parsePosition.getIndex();
            // Field positions are relative to the start index and shift by one for each separator
            // found. With dashes, year, month and day span offsets 0-4, 5-7 and 8-10. Without them
            // they span 0-4, 4-6 and 6-8.
            int monthStart = index + 4;
            int year = parseInt(str, index, monthStart);
            if (matchesCharAt(str, monthStart, '-')) {
                monthStart = index + 5;
            }
            int dayStart = monthStart + 2;
            int month = parseInt(str, monthStart, dayStart);
            if (matchesCharAt(str, dayStart, '-')) {
                dayStart = monthStart + 3;
            }
            int offset = dayStart + 2;
            int day = parseInt(str, dayStart, offset);
            boolean hasTime = matchesCharAt(str, offset, 'T');
            // A bare date is accepted only when nothing follows it, and it is built in the default
            // time zone. The non-lenient calendar makes getTime reject out-of-range fields such as
            // month 13, and the catch turns that into a ParseException.
            if (!hasTime && str.length() <= offset) {
                Calendar gregorianCalendar = new GregorianCalendar(year, month - 1, day);
                gregorianCalendar.setLenient(false);
                parsePosition.setIndex(offset);
                return gregorianCalendar.getTime();
            }
            int hour;
            int minutes;
            int seconds;
            int milliseconds;
            if (hasTime) {
                // After 'T' at dayStart + 2, the hour occupies dayStart + 3 to dayStart + 5; each
                // optional ':' shifts the next field by one.
                int minutesStart = dayStart + 5;
                hour = parseInt(str, dayStart + 3, minutesStart);
                if (matchesCharAt(str, minutesStart, ':')) {
                    minutesStart = dayStart + 6;
                }
                int timeEnd = minutesStart + 2;
                minutes = parseInt(str, minutesStart, timeEnd);
                if (matchesCharAt(str, timeEnd, ':')) {
                    timeEnd = minutesStart + 3;
                }
                char charAt;
                // Seconds are read only when a character remains and it does not start a zone;
                // otherwise seconds and milliseconds stay zero and the zone is read at timeEnd.
                if (str.length() > timeEnd && (charAt = str.charAt(timeEnd)) != 'Z' && charAt != '+' && charAt != '-') {
                    offset = timeEnd + 2;
                    seconds = parseInt(str, timeEnd, offset);
                    // Leap seconds are clamped to 59.
                    if (seconds > 59 && seconds < 63) {
                        seconds = 59;
                    }
                    // The fraction starts after '.'. skipDigits runs from one past its first digit
                    // to find where the zone begins, but at most three digits are parsed. For
                    // example, '.123456' yields 123, and the last three digits are consumed and
                    // ignored.
                    if (matchesCharAt(str, offset, '.')) {
                        int fractionStart = timeEnd + 3;
                        offset = skipDigits(str, timeEnd + 4);
                        int fractionEnd = Math.min(offset, timeEnd + 6);
                        milliseconds = parseInt(str, fractionStart, fractionEnd);
                        // Scale one or two fraction digits to milliseconds.
                        int fractionDigits = fractionEnd - fractionStart;
                        // For example, '.5' gives 5 * 100 = 500 and '.05' gives 5 * 10 = 50.
                        if (fractionDigits == 1) {
                            milliseconds *= 100;
                        } else if (fractionDigits == 2) {
                            milliseconds *= 10;
                        }
                    } else {
                        milliseconds = 0;
                    }
                } else {
                    offset = timeEnd;
                    milliseconds = 0;
                    seconds = 0;
                }
            } else {
                // With no 'T' but text after the day, the time is midnight and the zone suffix
                // must start right after the day.
                hour = 0;
                minutes = 0;
                milliseconds = 0;
                seconds = 0;
            }
            // Reaching the end here, where a zone is required, throws; the catch reports it as a
            // ParseException.
            if (str.length() <= offset) {
                throw new IllegalArgumentException(StringDecoder.decode(53680));
            }
            char charAt = str.charAt(offset);
            TimeZone timeZone;
            int endIndex;
            if (charAt == 'Z') {
                timeZone = UTC;
                endIndex = offset + 1;
            } else {
                // Anything other than 'Z', '+' or '-' stops the parse. The zone takes the rest of
                // the string, so no text may follow it.
                if (charAt != '+' && charAt != '-') {
                    throw new IndexOutOfBoundsException(StringDecoder.decode(53670) + charAt + StringDecoder.decode(53671));
                }
                String substring = str.substring(offset);
                // Offsets shorter than five characters get a decoded suffix appended before
                // lookup, and endIndex counts that padded length.
                if (substring.length() < 5) {
                    substring = substring + StringDecoder.decode(53672);
                }
                endIndex = offset + substring.length();
                if (substring.equals(StringDecoder.decode(53673)) || substring.equals(StringDecoder.decode(53674))) {
                    timeZone = UTC;
                } else {
                    String timeZoneId = StringDecoder.decode(53675) + substring;
                    // TimeZone.getTimeZone falls back to GMT for ids it does not recognise. So a
                    // returned id that differs from the requested one, even after the decoded
                    // substitution, is rejected.
                    timeZone = TimeZone.getTimeZone(timeZoneId);
                    String id = timeZone.getID();
                    if (!id.equals(timeZoneId) && !id.replace(StringDecoder.decode(53676), StringDecoder.decode(53677)).equals(timeZoneId)) {
                        throw new IndexOutOfBoundsException(StringDecoder.decode(53678) + timeZoneId + StringDecoder.decode(53679) + timeZone.getID());
                    }
                }
            }
            // Fields are set on a non-lenient calendar in the parsed zone, so getTime both
            // converts them to an instant and throws for invalid values such as day 32.
            Calendar gregorianCalendar = new GregorianCalendar(timeZone);
            gregorianCalendar.setLenient(false);
            // MONTH is zero-based.
            gregorianCalendar.set(Calendar.YEAR, year);
            gregorianCalendar.set(Calendar.MONTH, month - 1);
            gregorianCalendar.set(Calendar.DAY_OF_MONTH, day);
            gregorianCalendar.set(Calendar.HOUR_OF_DAY, hour);
            gregorianCalendar.set(Calendar.MINUTE, minutes);
            gregorianCalendar.set(Calendar.SECOND, seconds);
            gregorianCalendar.set(Calendar.MILLISECOND, milliseconds);
            // The position is advanced before getTime checks the fields, so a check failure
            // reports the advanced index in the ParseException.
            parsePosition.setIndex(endIndex);
            return gregorianCalendar.getTime();
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            if (str == null) {
                str = null;
            } else {
                str = "\"" + str + "\"";
            }
            String message = e.getMessage();
            if (message == null || message.isEmpty()) {
                // A null or empty message is replaced by one that names the exception class.
                message = StringDecoder.decode(53681) + e.getClass().getName() + StringDecoder.decode(53682);
            }
            ParseException parseException = new ParseException(StringDecoder.decode(53683) + str + StringDecoder.decode(53684) + message, parsePosition.getIndex());
            parseException.initCause(e);
            throw parseException;
        }
    }

    // Parses decimal digits in [beginIndex, endIndex), accumulating negatively.
    public static int parseInt(String str, int beginIndex, int endIndex) {
        int digit;
        // Negative or reversed bounds, or an end past the string, throw with the whole string as
        // the message. An empty range passes and returns 0.
        if (beginIndex < 0 || endIndex > str.length() || beginIndex > endIndex) {
            throw new NumberFormatException(str);
        }
        String messagePrefix = StringDecoder.decode(53685);
        int position = beginIndex;
        int result = 0;
        if (beginIndex < endIndex) {
            position = beginIndex + 1;
            // Character.digit accepts any Unicode decimal digit, not only the ASCII '0' to '9'
            // that skipDigits checks.
            digit = Character.digit(str.charAt(beginIndex), 10);
            if (digit < 0) {
                throw new NumberFormatException(messagePrefix + str.substring(beginIndex, endIndex));
            }
            result = -digit;
        }
        while (position < endIndex) {
            int next = position + 1;
            digit = Character.digit(str.charAt(position), 10);
            if (digit < 0) {
                throw new NumberFormatException(messagePrefix + str.substring(beginIndex, endIndex));
            }
            // Accumulating negatively and negating at the end: the digits 4, 7, 1 give -4, -47,
            // -471, and the method returns 471.
            result = (result * 10) - digit;
            position = next;
        }
        return -result;
    }
}
