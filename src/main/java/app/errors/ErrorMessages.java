/*
 * Turns negative result codes into user-facing text loaded from StringLookup. Two static maps are
 * filled once when the class loads and share the same twelve keys: -1 to -7, -10 to -13 and -100.
 * getMessage joins a code's short message and its detail with two separator strings, and returns a
 * fallback string for any other code.
 */
package app.errors;

import java.util.HashMap;
import java.util.Map;

import app.strings.StringLookup;

public final class ErrorMessages {
    /**
     * Short message per code; the same keys appear in details, so a known code always has both
     * parts.
     */
    private static final Map<Integer, String> messages = new HashMap<>();
    private static final Map<Integer, String> details = new HashMap<>();

    static {
        messages.put(-1, StringLookup.get(19402));
        messages.put(-2, StringLookup.get(19403));
        messages.put(-3, StringLookup.get(19404));
        messages.put(-4, StringLookup.get(19405));
        messages.put(-5, StringLookup.get(19406));
        messages.put(-6, StringLookup.get(19407));
        messages.put(-7, StringLookup.get(19408));
        messages.put(-10, StringLookup.get(19409));
        messages.put(-11, StringLookup.get(19410));
        messages.put(-12, StringLookup.get(19411));
        messages.put(-13, StringLookup.get(19412));
        messages.put(-100, StringLookup.get(19413));

        details.put(-1, StringLookup.get(19414));
        details.put(-2, StringLookup.get(19415));
        details.put(-3, StringLookup.get(19416));
        details.put(-4, StringLookup.get(19417));
        details.put(-5, StringLookup.get(19418));
        details.put(-6, StringLookup.get(19419));
        details.put(-7, StringLookup.get(19420));
        details.put(-10, StringLookup.get(19421));
        details.put(-11, StringLookup.get(19422));
        details.put(-12, StringLookup.get(19423));
        details.put(-13, StringLookup.get(19424));
        details.put(-100, StringLookup.get(19425));
    }

    public static String getMessage(int code) {
        // Only messages is checked, which is enough because both maps hold the same keys; an
        // unknown code such as -8 gets the fallback string.
        if (!messages.containsKey(code)) {
            return StringLookup.get(19426);
        }
        String message = messages.get(code);
        String detail = details.get(code);
        StringBuilder sb = new StringBuilder();
        sb.append(message);
        sb.append(StringLookup.get(19427));
        sb.append(detail);
        sb.append(StringLookup.get(19428));
        return sb.toString();
    }
}
