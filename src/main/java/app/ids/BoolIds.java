/*
 * Three static int ids, passed with their class to StringDecoder.initFields at initialization.
 */
package app.ids;

import strings2.StringDecoder;

public abstract class BoolIds {
    public static int boolA;
    public static int boolB;
    public static int boolC;

    static {
        StringDecoder.initFields(BoolIds.class, 337);
    }
}
