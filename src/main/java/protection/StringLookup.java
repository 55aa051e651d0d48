package protection;

/** Placeholder hidden-string lookup; see {@link strings.StringLookup}. */
public final class StringLookup {
    private StringLookup() {
    }

    public static void register(Class<?> holder, int id) {
        strings.StringLookup.fill(holder, id);
    }
}
