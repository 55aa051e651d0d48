/*
 * Wraps the log store so callers can append and read local log strings.
 */
package com.sc.core_logger.queue

import com.sc.core_logger.store.LogStore

internal class LocalLogQueue(private val store: LogStore) {

    suspend fun addLogString(logString: String) = store.addLocalLogItem(logString)

    /**
     * Loads the whole stored list just to test emptiness.
     */
    internal suspend fun isNotEmpty(): Boolean = getLogs().isNotEmpty()

    suspend fun getLogs() = store.localLogStringList()

}
