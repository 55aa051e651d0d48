/*
 * Moves local log strings into the pending store and then starts a connection run through the
 * processor, which is given this queue. Nothing moves unless the config is valid and the device is
 * online.
 */
package com.sc.core_logger.queue

import com.sc.core_logger.LoggerConfig
import com.sc.core_logger.network.ConnectionProcessor
import com.sc.core_logger.store.LogStore
import com.sc.core_logger.util.LogUtil
import com.sc.core_logger.util.NetworkStatus
import com.sc.core_logger.util.runConnectionBlock

internal class PendingLogQueue(
    private var store: LogStore,
) {

    internal suspend fun addLocalLogStringList(localLogStringList: List<String>) {
        // When sending is not possible, the local logs stay where they are.
        if (!canSend()) return

        // Local entries are deleted only after the pending store accepts them, so a failed add
        // leaves them local for a later attempt.
        if (!store.addPendingLogs(localLogStringList)) return

        store.removeLocalLogs(localLogStringList)
        tick()
    }


    private fun canSend(): Boolean {
        // Sending needs a valid log tag and a non-blank value from the email provider
        val isValidConfig = LogUtil.isWebUrl(LoggerConfig.logTag)
                && LoggerConfig.callback != null
                && !LoggerConfig.callback?.invoke().isNullOrBlank()

        if (!isValidConfig) {
            LogUtil.tagFor(this)
            return false
        }

        if (!NetworkStatus.isOnline()) {
            LogUtil.tagFor(this)
            return false
        }

        return true
    }

    internal suspend fun isNotEmpty(): Boolean = getPendingLogs().isNotEmpty()
    suspend fun getPendingLogs() = store.pendingLogStringList()
    suspend fun deleteLogs(strings: List<String>) {
        store.removePendingLogs(strings)
    }


    /**
     * Created on the first tick and reused afterwards, with this queue passed in.
     */
    private val connectionProcessor: ConnectionProcessor by lazy {
        ConnectionProcessor(this)
    }

    internal suspend fun tick() {
        runConnectionBlock {
            connectionProcessor.run()
        }
    }

}
