/*
 * Declares one static int field and passes this class with 736 to StringDecoder.init when the
 * class loads.
 */
package cn.com.lorvatix.hke;

import strings2.StringDecoder;

public abstract class HkeDefaults {

    public static int defaultCode;

    static {
        StringDecoder.init(HkeDefaults.class, 736);
    }
}
