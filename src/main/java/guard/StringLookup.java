/*
 * Forwards to strings.StringLookup: get passes the id on to get, and init passes holder and id to
 * fill.
 */
package guard;

/** Placeholder hidden-string lookup; see {@link strings.StringLookup}. */
public final class StringLookup {
    private StringLookup() {
    }

    public static String get(int id) {
        return strings.StringLookup.get(id);
    }

    public static void init(Class<?> holder, int id) {
        strings.StringLookup.fill(holder, id);
    }
}
