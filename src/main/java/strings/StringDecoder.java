package strings;

/** Placeholder hidden-string lookup; see {@link StringLookup}. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(int id) {
        return strings.StringLookup.get(id);
    }
}
