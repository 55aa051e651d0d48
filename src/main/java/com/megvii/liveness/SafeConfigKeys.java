/*
 * Lists thirteen property names, decoded on class load; a property whose name exactly matches one
 * is checked in SafeConfigFilter by a single reflective lookup and a substring match.
 */
package com.megvii.liveness;

import strings2.StringDecoder;

public class SafeConfigKeys {

    public static final String[] safeKeys = new String[]{
        StringDecoder.decode(516),
        StringDecoder.decode(517),
        StringDecoder.decode(518),
        StringDecoder.decode(519),
        StringDecoder.decode(520),
        StringDecoder.decode(521),
        StringDecoder.decode(522),
        StringDecoder.decode(523),
        StringDecoder.decode(524),
        StringDecoder.decode(525),
        StringDecoder.decode(526),
        StringDecoder.decode(514),
        StringDecoder.decode(515)
    };
}
