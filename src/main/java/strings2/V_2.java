package strings2;

import strings.StringLookup;

/** Placeholder hidden-string lookup; see {@link StringLookup}. */
public final class V_2 {
    private V_2() {
    }

    public static String a(int id) {
        return StringLookup.get(id);
    }

    public static void a(Class<?> holder, int id) {
        StringLookup.fill(holder, id);
    }
}
