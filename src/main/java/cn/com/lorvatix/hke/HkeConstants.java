/*
 * Declares two static int fields and passes this class with 741 to StringDecoder.init when the
 * class loads.
 */
package cn.com.lorvatix.hke;

import strings2.StringDecoder;

public abstract class HkeConstants {

    public static int errorBase;

    public static int errorLimit;

    static {
        StringDecoder.init(HkeConstants.class, 741);
    }
}
