package app.res;

import strings2.StringDecoder;

public abstract class FlagIds {
    /**
     * This reads 0 until the static block below has run.
     */
    public static int a;

    static {
        // Resolves the field values of this class at load time.
        StringDecoder.init(FlagIds.class, 1353);
    }
}
