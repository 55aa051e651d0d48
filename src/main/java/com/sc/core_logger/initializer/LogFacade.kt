/*
 * Sends each log call to a console logger when its level meets the configured level, and when it
 * meets the error level, turns it into a JSON header stored in a local queue. Both queues share
 * one LogStore. Local entries move into the pending queue when an entry is urgent, at least 4096
 * characters long, or when the add returns 10 or more, and also when the last open onStart is
 * matched by onStop. A single-thread scheduler runs onTimer, which ticks the pending queue or else
 * flushes the local one. onStart and onStop must be called in pairs to keep activeCount right.
 */
package com.sc.core_logger.initializer

import com.sc.core_logger.LoggerConfig
import com.sc.core_logger.enums.LogLevel
import com.sc.core_logger.queue.LocalLogQueue
import com.sc.core_logger.queue.PendingLogQueue
import com.sc.core_logger.store.LogHeader
import com.sc.core_logger.store.LogStore
import com.sc.core_logger.util.LogUtil
import com.sc.core_logger.util.runRecordBlock
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import strings2.StringDecoder
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.PrettyFormatStrategy

class LogFacade {

    /**
     * Number of onStart calls not yet matched by onStop; onTimer does nothing while it is zero or
     * less.
     */
    @Volatile
    private var activeCount = 0
    private val localQueue: LocalLogQueue
    private val pendingQueue: PendingLogQueue

    init {
        val config = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(2)
            .methodOffset(4)
            .tag(LogUtil.tagFor(this))
            .build()
        com.orhanobut.logger.Logger.addLogAdapter(AndroidLogAdapter(config))
        val store = LogStore()
        localQueue = LocalLogQueue(store)
        pendingQueue = PendingLogQueue(store)
        // The first run comes 5 seconds after construction, then each run starts 30 seconds after
        // the previous one ends, so runs never overlap.
        Executors.newSingleThreadScheduledExecutor().scheduleWithFixedDelay(
            { runRecordBlock { onTimer() } },
            5,
            30,
            TimeUnit.SECONDS
        )
    }

    fun recordLog(
        throwable: Throwable? = null,
        level: LogLevel,
        message: Any?,
        args: Array<out Any?>,
        tag: String?,
        isUrgent: Boolean = false
    ) {
        // The message is formatted once and that result feeds both the console output and the
        // stored header.
        val formattedMessage = formatMessage(message.toString(), *args)
        when {
            // The comparison uses LogLevel's ordering; the !! throws if no level is configured.
            level >= LoggerConfig.instance.level!! -> {
                com.orhanobut.logger.Logger.log(level.value, tag, formattedMessage, throwable)
            }
        }
        when {
            // This threshold is separate from the console one, so a message can reach the console,
            // the store, both or neither.
            level >= LoggerConfig.instance.errorLevel!! -> {
                runRecordBlock {
                    val header = LogHeader.create(
                        tag, level.toString(), LogUtil.truncate(formattedMessage, 4 * 1024)
                    )
                    recordLogItem(header, isUrgent)
                }
            }
        }
    }

    private suspend fun recordLogItem(item: LogHeader, isUrgent: Boolean) {
        val itemJson = item.toJson().toString()
        if (itemJson.isBlank()) return
        val currentSize = itemJson.length
        val localQueueAdded = localQueue.addLogString(itemJson)
        // For example, a non-urgent 500-character item whose add returns 3 stays buffered; if the
        // add returns 10, all local logs are moved.
        if (isUrgent || currentSize >= 4 * 1024 || localQueueAdded >= 10) {
            LogUtil.tagFor(this)
            pendingQueue.addLocalLogStringList(localQueue.getLogs())
        }
    }

    fun onStart() {
        com.orhanobut.logger.Logger.d(StringDecoder.decode(49268) + (activeCount + 0) + StringDecoder.decode(49269) + (activeCount + 1) + StringDecoder.decode(49270))
        synchronized(this) { activeCount++ }
    }

    internal suspend fun onStop() {
        com.orhanobut.logger.Logger.d(StringDecoder.decode(49272) + (activeCount + 0) + StringDecoder.decode(49273) + (activeCount - 1) + StringDecoder.decode(49274))
        synchronized(this) {
            // A stop with no matching start logs an error and returns, so the count never goes
            // below zero.
            if (activeCount == 0) {
                com.orhanobut.logger.Logger.e(StringDecoder.decode(49275))
                return
            }
            activeCount--
            if (activeCount != 0) return
        }
        if (!localQueue.isNotEmpty()) return
        pendingQueue.addLocalLogStringList(localQueue.getLogs())
    }

    private suspend fun onTimer() {
        // Branch order gives the pending queue priority, so local logs are moved only once it is
        // empty.
        when {
            activeCount <= 0 -> {
                LogUtil.tagFor(this)
            }

            pendingQueue.isNotEmpty() -> {
                LogUtil.tagFor(this)
                pendingQueue.tick()
            }

            localQueue.isNotEmpty() -> {
                LogUtil.tagFor(this)
                pendingQueue.addLocalLogStringList(localQueue.getLogs())
            }

            else -> LogUtil.tagFor(this)
        }
    }

    /**
     * Formats the message with the given arguments; returns it unchanged when
     * there are no arguments or any of them is null.
     */
    private fun formatMessage(msg: String, vararg formatArgs: Any?): String {
        var message = msg

        // With no arguments, a pattern such as "100%" is returned as is rather than passed to
        // String.format; with a null argument, "id=%s" also stays unformatted.
        if (hasNullArg(*formatArgs)) {
            return message
        }

        message = String.format(message, *formatArgs)

        return message
    }

    /**
     * @return true if no arguments are given or any of them is null.
     */
    private fun hasNullArg(vararg formatArgs: Any?): Boolean {
        if (formatArgs.isEmpty()) return true
        for (arg in formatArgs) {
            if (arg == null) {
                return true
            }
        }
        return false
    }

    private companion object
}
