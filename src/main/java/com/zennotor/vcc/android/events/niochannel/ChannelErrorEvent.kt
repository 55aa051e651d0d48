package com.zennotor.vcc.android.events.niochannel

import proxy.StringLookup

/**
 * Class to store channelErrorEvent
 *
 * @property exception the [RuntimeException] value to be set
 * @property exceptionType the [ChannelErrorType] value to be set
 */
data class ChannelErrorEvent(
    private val exception: RuntimeException,
    private val exceptionType: ChannelErrorType
) {

    /**
     * Enum to determine event type
     *
     */
    enum class ChannelErrorType {

        /**
         * Read channel error
         */
        READ,

        /**
         * Close channel error
         */
        CLOSE,

        /**
         * Connect channel error
         */
        CONNECT
    }

    /**
     * Puts the exception's toString (class name and message) and the error type between two
     * looked-up fragments, then ends with ")".
     */
    override fun toString(): String {
        return StringLookup.lookup(18645) + exception + StringLookup.lookup(18646) + exceptionType + ")"
    }
}
