/*
 * Four static int ids, passed with their class to StringDecoder.initFields at initialization.
 */
package app.ids;

import strings2.StringDecoder;

public abstract class FlagIds {
    public static int flagA;
    public static int flagB;
    public static int flagC;
    public static int flagD;

    static {
        StringDecoder.initFields(FlagIds.class, 328);
    }
}
