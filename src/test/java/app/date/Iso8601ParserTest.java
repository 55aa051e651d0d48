/*
 * Tests Iso8601Parser.parse against a ParsePosition. A UTC time with milliseconds gives its epoch
 * milliseconds and moves the position past all 24 characters, and the compact form parses too.
 */
package app.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.text.ParseException;
import java.text.ParsePosition;

import org.junit.Test;

public class Iso8601ParserTest {
    @Test
    public void parsesUtcTimeWithMillisAndMovesThePosition() throws Exception {
        ParsePosition position = new ParsePosition(0);
        assertEquals(1704164645678L, Iso8601Parser.parse("2024-01-02T03:04:05.678Z", position).getTime());
        assertEquals(24, position.getIndex());
        // Separators are optional.
        assertEquals(1704164645000L, Iso8601Parser.parse("20240102T030405Z", new ParsePosition(0)).getTime());
    }

    @Test
    public void aTimeWithoutZoneOrAnImpossibleDateIsAParseError() {
        // A missing zone and an impossible calendar date are both errors.
        assertThrows(ParseException.class, () -> Iso8601Parser.parse("2024-01-02T03:04:05", new ParsePosition(0)));
        // February has no 30th day, so parsing throws instead of returning a date.
        assertThrows(ParseException.class, () -> Iso8601Parser.parse("2017-02-30T00:00:00Z", new ParsePosition(0)));
    }
}
