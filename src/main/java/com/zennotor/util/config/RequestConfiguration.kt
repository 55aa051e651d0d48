package com.zennotor.util.config

import strings2.StringDecoder

/**
 * RETRY_COUNT holds its loaded value only after this object initializes.
 */
object RequestConfiguration {
    /**
     * Defines retry count in requests.
     */
    @JvmField val RETRY_COUNT: Long = 0L

    init {
        // The constant value is filled in at class initialization
        StringDecoder.loadConstants(RequestConfiguration::class.java, 1192)
    }
}
