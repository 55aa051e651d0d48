/*
 * Static forwarders in the zq package: get, a, lookup and decode all return
 * strings.StringLookup.get(id) for the same id, and register, load and initStrings all run
 * strings.StringLookup.fill on the given holder class.
 */
package zq;

/** Placeholder hidden-string lookup; see {@link strings.StringLookup}. */
public final class StringLookup {
    /**
     * Private, so only the static forwarders are used.
     */
    private StringLookup() {
    }

    public static String get(int id) {
        return strings.StringLookup.get(id);
    }

    public static String a(int id) {
        return strings.StringLookup.get(id);
    }

    public static String lookup(int id) {
        return strings.StringLookup.get(id);
    }

    public static String decode(int id) {
        return strings.StringLookup.get(id);
    }

    public static void register(Class<?> holder, int id) {
        strings.StringLookup.fill(holder, id);
    }

    public static void load(Class<?> holder, int id) {
        strings.StringLookup.fill(holder, id);
    }

    public static void initStrings(Class<?> holder, int id) {
        strings.StringLookup.fill(holder, id);
    }
}
