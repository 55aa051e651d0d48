@file:JvmName("ResponseKt")

package com.sc.core_model

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Everything except Error goes to onSuccess. For Loading and Incomplete, getData is null and is
 * cast to T.
 */
inline fun <R, reified T> Response<T>.fold(
    onSuccess: (T) -> R,
    onFailure: (Exception) -> R
): R {
    val exceptionOrNull = getException()
    return if (exceptionOrNull == null) onSuccess(getData() as T)
    else onFailure(exceptionOrNull)
}

fun Response<*>.getFailed() = this is Response.Error

/**
 * A Success holding null does not count as succeeded.
 */
val Response<*>.succeeded get() = this is Response.Success && data != null

fun <T> Response<T>.getData(): T? = when (this) {
    is Response.Success -> data
    else -> null
}

fun Response<*>.getException(): Exception? = when (this) {
    is Response.Error -> exception
    else -> null
}

/**
 * A Success holding null also yields the fallback.
 */
infix fun <T> Response<T>.successOr(fallback: T): T {
    if (this !is Response.Success) return fallback
    return data ?: fallback
}

/**
 * Other states leave the flow untouched. A Success holding null sets it to null.
 */
fun <T> Response<T?>.updateOnSuccess(stateFlow: MutableStateFlow<T?>) {
    if (this is Response.Success) {
        stateFlow.value = data
    }
}
