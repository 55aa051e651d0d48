/*
 * Parses a date string by trying three fixed patterns in order and returning the first that
 * consumes any input, or null if none does. Formatters come from a per-thread cache, and each gets
 * its two-digit-year start set to DEFAULT_DATE before use.
 */
package com.megvii.liveness;

import java.lang.ref.SoftReference;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import strings2.StringDecoder;

public final class DateParser {

    /**
     * Order matters: parseDate stops at the first pattern that advances the parse position.
     */
    public static final String[] DATE_FORMATS = {
            StringDecoder.decode(49832), StringDecoder.decode(49830), StringDecoder.decode(49831)
    };

    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone(StringDecoder.decode(49833));

    /**
     * Midnight on 1 January 2000 in TIME_ZONE, with milliseconds cleared. As the two-digit-year
     * start it makes a year like "05" read as 2005 and "99" as 2099.
     */
    public static final Date DEFAULT_DATE;

    static {
        final Calendar c = Calendar.getInstance();
        c.setTimeZone(TIME_ZONE);
        c.set(2000, Calendar.JANUARY, 1, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        DEFAULT_DATE = c.getTime();
    }

    /**
     * Rejects null through ArgumentChecks, strips one pair of matching wrapper characters, then
     * tries each pattern.
     */
    public static Date parseDate(final String dateValue) {
        ArgumentChecks.notNull(dateValue, StringDecoder.decode(49834));
        final String[] dateFormats = DATE_FORMATS;
        Date startDate = DEFAULT_DATE;
        String v = dateValue;
        // The length check keeps a lone wrapper character from reaching substring(1, 0), which
        // would throw.
        if (v.length() > 1 && v.startsWith(StringDecoder.decode(49835)) && v.endsWith(StringDecoder.decode(49835))) {
            v = v.substring(1, v.length() - 1);
        }

        for (String dateFormat : dateFormats) {
            SimpleDateFormat dateParser = DateFormatCache.getFormat(dateFormat);
            dateParser.set2DigitYearStart(startDate);

            ParsePosition pos = new ParsePosition(0);
            Date result = dateParser.parse(v, pos);
            // Success means the parser moved past index 0, so trailing unparsed text is accepted.
            if (pos.getIndex() != 0) {
                return result;
            }
        }
        return null;
    }


    /**
     * Keeps a map of formatters per thread, and the soft reference lets the garbage collector
     * reclaim the map when memory is low.
     */
    public static final class DateFormatCache {
        public static final ThreadLocal<SoftReference<Map<String, SimpleDateFormat>>> formatCache =
                new ThreadLocal<SoftReference<Map<String, SimpleDateFormat>>>() {
                    @Override
                    public SoftReference<Map<String, SimpleDateFormat>> initialValue() {
                        return new SoftReference<Map<String, SimpleDateFormat>>(
                                new HashMap<String, SimpleDateFormat>());
                    }
                };

        public static SimpleDateFormat getFormat(final String pattern) {
            Map<String, SimpleDateFormat> formatMap = formatCache.get().get();
            // The map was reclaimed, so a new one is created and stored for this thread.
            if (formatMap == null) {
                formatMap = new HashMap<String, SimpleDateFormat>();
                formatCache.set(new SoftReference<Map<String, SimpleDateFormat>>(formatMap));
            }
            SimpleDateFormat format = formatMap.get(pattern);
            if (format == null) {
                // Locale.US keeps month and day names parseable whatever the device language is.
                format = new SimpleDateFormat(pattern, Locale.US);
                format.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(8707)));
                formatMap.put(pattern, format);
            }
            return format;
        }

    }


}
