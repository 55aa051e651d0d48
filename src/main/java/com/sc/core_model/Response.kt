package com.sc.core_model

import strings2.StringDecoder

/**
 * Outcome of an operation. Incomplete carries data together with the errors that came with it.
 */
sealed class Response<out R> {
    object Loading : Response<Nothing>()

    data class Success<out T>(val data: T) : Response<T>() {
        override fun toString() = StringDecoder.decode(33428) + data + StringDecoder.decode(33429)
    }

    data class Error(val exception: Exception) : Response<Nothing>() {
        override fun toString() = StringDecoder.decode(20455) + exception + StringDecoder.decode(20456)
    }

    data class Incomplete<T>(
        val data: T,
        val errors: List<ErrorDetails>,
        val exception: Exception? = null
    ) : Response<T>() {
        override fun toString() =
            StringDecoder.decode(56038) + data + StringDecoder.decode(56039) + errors +
                    StringDecoder.decode(56040) + exception + StringDecoder.decode(56041)
    }

    /**
     * Success, Error and Incomplete override this, so only Loading reaches it.
     */
    override fun toString() = when (this) {
        is Success -> StringDecoder.decode(31742) + data + StringDecoder.decode(31741)
        is Error -> StringDecoder.decode(31743) + exception + StringDecoder.decode(31741)
        is Incomplete -> StringDecoder.decode(31744) + data + StringDecoder.decode(31745) + errors +
                StringDecoder.decode(31741)
        Loading -> StringDecoder.decode(31746)
    }
}
