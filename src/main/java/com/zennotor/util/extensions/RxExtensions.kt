/*
 * Adds reactive-stream helpers: pacing an Observable with a timer, filtering items by runtime
 * type, adding to a CompositeDisposable with +=, and subscribe overloads for the five stream types
 * where every callback is optional. Every subscribeWithDefaults overload sends errors to
 * handleOnError. That function calls the caller's handler when one is given, and otherwise logs
 * the throwable with Timber, so each subscription always has an error consumer.
 */
@file:JvmName("RxExtensions")

package com.zennotor.util.extensions

import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Flowable
import com.gartenix.reactivex.Maybe
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.functions.BiFunction
import com.gartenix.timber.log.Timber

import java.util.concurrent.TimeUnit

/**
 * Emits items from the original Observable
 * paced by an interval between each one.
 */
fun <T> Observable<T>.delayEach(interval: Long, timeUnit: TimeUnit): Observable<T> {
    // Zip pairs the n-th source item with the n-th tick and keeps only the item. The first item
    // waits a full interval. With three items ready at once and a 100 ms interval, they appear at
    // about 100, 200 and 300 ms.
    return Observable.zip(
        this,
        Observable.interval(interval, timeUnit),
        BiFunction { value, _ -> value }
    )
}

/**
 * Transforms ObservableSource<T> to ObservableSource<V>
 * by filtering values based on type check
 * and emitting them as right type value.
 */
inline fun <T, reified V : Any> Observable<T>.filterInstanceAndMap(): Observable<V> {
    // Because V is reified, the `is` check runs at runtime, and the cast that follows cannot fail.
    // Items of any other type are dropped and do not end the stream.
    return filter { it is V }.map { it as V }
}

/**
 * Routes a stream error to the caller's handler, or logs it when the handler is null.
 */
private fun handleOnError(onError: ((Throwable) -> Unit)?, error: Throwable) {
    if (onError != null) {
        onError(error)
    } else {
        Timber.e(error)
    }
}

/**
 * Makes `disposables += subscription` work.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    this.add(disposable)
}

fun <T> Observable<T>.subscribeWithDefaults(
    onError: ((Throwable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onNext: ((T) -> Unit)? = null
): Disposable {
    return this.subscribe(
        {
            // When onNext is null, items are ignored, but the subscription still runs until it
            // terminates.
            if (onNext != null) {
                onNext(it)
            }
        },
        {
            handleOnError(onError, it)
        },
        {
            if (onComplete != null) {
                onComplete()
            }
        }
    )
}

/**
 * A Single ends in either success or error, so there is no completion callback.
 */
fun <T> Single<T>.subscribeWithDefaults(
    onError: ((Throwable) -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null
): Disposable {
    return this.subscribe(
        {
            if (onSuccess != null) {
                onSuccess(it)
            }
        },
        {
            handleOnError(onError, it)
        }
    )
}

/**
 * A Maybe ends with exactly one of success, empty completion or error, so at most one of these
 * three callbacks runs.
 */
fun <T> Maybe<T>.subscribeWithDefaults(
    onError: ((Throwable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null
): Disposable {
    return this.subscribe(
        {
            if (onSuccess != null) {
                onSuccess(it)
            }
        },
        {
            handleOnError(onError, it)
        },
        {
            if (onComplete != null) {
                onComplete()
            }
        }
    )
}

fun Completable.subscribeWithDefaults(
    onError: ((Throwable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null
): Disposable {
    // Completable's subscribe takes the completion action first and the error consumer second.
    return this.subscribe(
        {
            if (onComplete != null) {
                onComplete()
            }
        },
        {
            handleOnError(onError, it)
        }
    )
}

fun <T> Flowable<T>.subscribeWithDefaults(
    onError: ((Throwable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onNext: ((T) -> Unit)? = null
): Disposable {
    return this.subscribe(
        {
            if (onNext != null) {
                onNext(it)
            }
        },
        {
            handleOnError(onError, it)
        },
        {
            if (onComplete != null) {
                onComplete()
            }
        }
    )
}
