@file:JvmName("r_2")

package com.squareup.moshi

import java.lang.reflect.Type

/**
 * Returns the underlying [Class] instance for this type.
 */
public inline val Type.rawType: Class<*>
    /**
     * Exposed to Java as r_2.a(type).
     */
    @JvmName("a") get() = Types.getRawType(this)
