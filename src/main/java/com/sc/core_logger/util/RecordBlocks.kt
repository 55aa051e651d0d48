package com.sc.core_logger.util

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Log records are stored one block at a time on one background thread, so the read-modify-write of the log
 * store never interleaves; uploads run on their own thread, one at a time.
 */
@OptIn(ExperimentalCoroutinesApi::class)
private val recordDispatcher = Dispatchers.IO.limitedParallelism(1)

@OptIn(ExperimentalCoroutinesApi::class)
private val connectionDispatcher = Dispatchers.IO.limitedParallelism(1)

private val recordScope = CoroutineScope(
    SupervisorJob() + recordDispatcher + CoroutineExceptionHandler { _, e ->
        Log.w(LogUtil.tagFor(LogUtil), e)
    }
)

/** Runs the block in the record queue and returns at once. */
fun runRecordBlock(block: suspend () -> Unit) {
    recordScope.launch { block() }
}

/** Runs the block on the upload thread and returns when it is done. */
suspend fun runConnectionBlock(block: suspend () -> Unit) = withContext(connectionDispatcher) { block() }
