package com.zennotor.util;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A string template with {key} placeholders, where a key is letters, digits or '_' (so {0}, {1}, ...
 * work). "{{" stands for a literal '{'. Values are put by key and format() fills them in.
 */
public final class Phrase {
    private final CharSequence pattern;
    private final Set<String> keys = new LinkedHashSet<>();
    private final Map<String, CharSequence> values = new HashMap<>();

    private Phrase(CharSequence pattern) {
        this.pattern = pattern;
        String s = pattern.toString();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (c == '{' && i + 1 < s.length() && s.charAt(i + 1) == '{') {
                i += 2;
            } else if (c == '{') {
                int end = keyEnd(s, i + 1);
                if (end < 0) {
                    throw new IllegalArgumentException("Bad placeholder at " + i + " in " + s);
                }
                keys.add(s.substring(i + 1, end));
                i = end + 1;
            } else {
                i++;
            }
        }
    }

    public static Phrase from(CharSequence pattern) {
        return new Phrase(pattern);
    }

    /** How many different keys the pattern holds. */
    public int getKeysSize() {
        return keys.size();
    }

    /** Sets the key's value when the pattern holds that key; other keys are ignored. */
    public Phrase putOptional(String key, CharSequence value) {
        if (keys.contains(key)) {
            if (value == null) {
                throw new IllegalArgumentException("Null value for '" + key + "'");
            }
            values.put(key, value);
        }
        return this;
    }

    /** The pattern with every placeholder replaced; each key must have a value. */
    public CharSequence format() {
        for (String key : keys) {
            if (!values.containsKey(key)) {
                throw new IllegalArgumentException("Missing value for '" + key + "'");
            }
        }
        String s = pattern.toString();
        StringBuilder out = new StringBuilder(s.length());
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (c == '{' && i + 1 < s.length() && s.charAt(i + 1) == '{') {
                out.append('{');
                i += 2;
            } else if (c == '{') {
                int end = keyEnd(s, i + 1);
                out.append(values.get(s.substring(i + 1, end)));
                i = end + 1;
            } else {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }

    @Override
    public String toString() {
        return pattern.toString();
    }

    /** Index of the '}' closing a key that starts at from, or -1 when none does. */
    private static int keyEnd(String s, int from) {
        int i = from;
        while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) {
            i++;
        }
        return i > from && i < s.length() && s.charAt(i) == '}' ? i : -1;
    }
}
