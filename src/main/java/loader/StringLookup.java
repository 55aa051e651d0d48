/*
 * Forwards to strings.StringLookup: getString calls get with the id, and registerClass calls fill
 * with holder and id.
 */
package loader;

/** Placeholder hidden-string lookup; see {@link strings.StringLookup}. */
public final class StringLookup {
    private StringLookup() {
    }

    public static String getString(int id) {
        return strings.StringLookup.get(id);
    }

    public static void registerClass(Class<?> holder, int id) {
        strings.StringLookup.fill(holder, id);
    }
}
