/*
 * Forwards every call to strings.StringLookup under many names. The int-only methods decode, a and
 * get return StringLookup.get(id), and every void method that takes a holder class runs
 * StringLookup.fill(holder, id). A caller therefore gets the same text for an id, or the same
 * filling of a holder's static fields, whichever of these names it uses.
 */
package strings2;

import strings.StringLookup;

/** Placeholder hidden-string lookup; see {@link StringLookup}. */
public final class StringDecoder {
    /**
     * Private, so the class is reached only through its static forwarders and never instantiated.
     */
    private StringDecoder() {
    }

    public static String decode(int id) {
        return StringLookup.get(id);
    }

    public static void loadConstants(Class<?> holder, int id) {
        StringLookup.fill(holder, id);
    }

    public static String a(int id) {
        return StringLookup.get(id);
    }

    public static String get(int id) {
        return StringLookup.get(id);
    }

    public static void register(Class<?> holder, int id) {
        StringLookup.fill(holder, id);
    }

    public static void init(Class<?> holder, int id) {
        StringLookup.fill(holder, id);
    }

    public static void initClass(Class<?> holder, int id) {
        StringLookup.fill(holder, id);
    }

    public static void initIds(Class<?> holder, int id) {
        StringLookup.fill(holder, id);
    }

    /**
     * Overloads decode(int): given a holder class it fills that holder's fields instead of
     * returning a text.
     */
    public static void decode(Class<?> holder, int id) {
        StringLookup.fill(holder, id);
    }

    public static void initFields(Class<?> holder, int id) {
        StringLookup.fill(holder, id);
    }

    public static void initConstants(Class<?> holder, int id) {
        StringLookup.fill(holder, id);
    }

    public static void loadFields(Class<?> holder, int id) {
        StringLookup.fill(holder, id);
    }

    public static void initStrings(Class<?> holder, int id) {
        StringLookup.fill(holder, id);
    }

    public static void decodeFromR(Class<?> holder, int id) {
        StringLookup.fill(holder, id);
    }

    public static void decodeFields(Class<?> holder, int id) {
        StringLookup.fill(holder, id);
    }

    public static void initialize(Class<?> holder, int id) {
        StringLookup.fill(holder, id);
    }
}
