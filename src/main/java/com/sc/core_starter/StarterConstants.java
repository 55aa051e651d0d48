package com.sc.core_starter;

import strings2.StringDecoder;

public abstract class StarterConstants {
    /**
     * Defaults to 0 until some caller assigns it, and nothing shown here sets it.
     */
    public static int moduleId;

    // Hands this class and its id to the string decoder when the class loads.
    static {
        StringDecoder.initClass(StarterConstants.class, 663);
    }
}
