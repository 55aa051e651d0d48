/*
 * Models the state of a result as Loading, Success, Error or Incomplete, where Incomplete is data
 * plus error details. Extension helpers read the data or the exception out of a result, fold it,
 * or apply it to a state flow.
 */
package com.sc.core_model

import kotlinx.coroutines.flow.MutableStateFlow
import strings2.StringDecoder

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
     * Success, Error and Incomplete override toString themselves, so Loading is the case that
     * prints through here.
     */
    override fun toString() = when (this) {
        is Success -> StringDecoder.decode(31742) + data + StringDecoder.decode(31741)
        is Error -> StringDecoder.decode(31743) + exception + StringDecoder.decode(31741)
        is Incomplete -> StringDecoder.decode(31744) + data + StringDecoder.decode(31745) + errors +
                StringDecoder.decode(31741)
        Loading -> StringDecoder.decode(31746)
    }
}

inline fun <R, reified T> Response<T>.fold(
    onSuccess: (T) -> R,
    onFailure: (Exception) -> R
): R {
    val exceptionOrNull = getException()
    // Only Error reaches onFailure; Loading and Incomplete go to onSuccess with getData's null
    // cast to T.
    return if (exceptionOrNull == null) onSuccess(getData() as T)
    else onFailure(exceptionOrNull)
}

fun Response<*>.getFailed() = this is Response.Error

/**
 * Needs a Success with non-null data, whereas getFailed counts only Error.
 */
val Response<*>.succeeded get() = this is Response.Success && data != null

/**
 * Incomplete's partial data is not returned; only Success yields data.
 */
fun <T> Response<T>.getData(): T? = when (this) {
    is Response.Success -> data
    else -> null
}

fun Response<*>.getException(): Exception? = when (this) {
    is Response.Error -> exception
    else -> null
}

infix fun <T> Response<T>.successOr(fallback: T): T {
    if (this !is Response.Success) return fallback
    // A Success holding null also falls back.
    return data ?: fallback
}

fun <T> Response<T?>.updateOnSuccess(stateFlow: MutableStateFlow<T?>) {
    // Any other state leaves the flow unchanged, while a Success with null data sets the flow to
    // null.
    if (this is Response.Success) {
        stateFlow.value = data
    }
}
