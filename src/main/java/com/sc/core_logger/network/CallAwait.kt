package com.sc.core_logger.network

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Enqueues this [Call] and suspends until it completes.
 *
 * When [recordStack] is true, a failure is reported through an exception that carries the
 * caller's stack trace, with the original error as its cause.
 */
suspend fun Call.await(recordStack: Boolean = false): Response {
    val callStack = if (recordStack) {
        // Built before suspending so the trace shows the caller, not the OkHttp thread that later
        // reports the failure.
        IOException().apply {
            // Drop the first frame so the trace starts at the caller
            stackTrace = stackTrace.copyOfRange(1, stackTrace.size)
        }
    } else {
        null
    }

    return suspendCancellableCoroutine<Response> { continuation ->
        val callback = object : Callback {
            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response)
            }

            override fun onFailure( call: Call, e: IOException ) {
                // Don't bother with resuming the continuation if it is already cancelled.
                if (continuation.isCancelled) return

                // The OkHttp error becomes the cause, so both traces are kept.
                callStack?.initCause(e)
                continuation.resumeWithException(callStack ?: e)
            }
        }

        enqueue(callback)

        // Cancelling the coroutine also cancels the HTTP call, and any exception thrown by cancel
        // is swallowed.
        continuation.invokeOnCancellation {
            try {
                cancel()
            } catch (ex: Throwable) {
                //Ignore cancel exception
            }
        }
    }
}
