package zq;

import strings.StringLookup;

/** Placeholder hidden-string lookup; see {@link StringLookup}. */
public final class l_2 {
    private l_2() {
    }

    public static String a(int id) {
        return StringLookup.get(id);
    }

    public static void a(Class<?> holder, int id) {
        StringLookup.fill(holder, id);
    }
}
