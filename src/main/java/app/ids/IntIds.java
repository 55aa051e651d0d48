/*
 * One static int id, passed with its class to StringDecoder.initFields.
 */
package app.ids;

import strings2.StringDecoder;

public abstract class IntIds {
    public static int intA;

    static {
        StringDecoder.initFields(IntIds.class, 341);
    }
}
