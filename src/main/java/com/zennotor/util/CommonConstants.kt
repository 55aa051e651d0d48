/*
 * Shared size and unit constants whose values are set when the object initializes, not by the
 * declared null and zero defaults.
 */
package com.zennotor.util

import annotations.ConstantHolder
import strings2.StringDecoder

@ConstantHolder
object CommonConstants {

    @JvmField val NOT_A_NUMBER: String? = null
    @JvmField val BYTES: String? = null
    @JvmField val KILOBYTE: Int = 0
    @JvmField val MEGABYTE: Int = 0
    @JvmField val GIGABYTE: Long = 0L
    @JvmField val TERABYTE: Long = 0L
    @JvmField val ZERO: Int = 0

    @JvmField val KILO_BYTES: String? = null
    @JvmField val MEGA_BYTES: String? = null
    @JvmField val GIGA_BYTES: String? = null
    @JvmField val TERA_BYTES: String? = null

    /**
     * Must follow the field declarations, because initializers run in order and would otherwise
     * overwrite the loaded values.
     */
    init {
        // The constant values are filled in at class initialization
        StringDecoder.loadConstants(CommonConstants::class.java, 507)
    }
}
