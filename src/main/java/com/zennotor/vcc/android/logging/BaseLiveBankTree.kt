/*
 * Buffers Timber log calls and hands them to subclasses once the tree is both planted and
 * initialized. Each log call is formatted at once into a TimberLog and queued. processIfPossible
 * drains the queue only after onPlant and then init have run, dropping entries below the chosen
 * level and stopping after maxLogCount entries have reached proceed. Subclasses override proceed
 * to deliver logs and call super so the count advances. They must also set logDisposable, which
 * close disposes.
 */
package com.zennotor.vcc.android.logging

import android.util.Log

import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.rest.LoggerLevel

import java.io.Closeable
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.logging.Level
import java.util.logging.LogRecord

import zq.StringLookup

public abstract class BaseLiveBankTree(private val formatter: TimberFormatter = LiveBankFormatter()) : Timber.DebugTree(), Closeable
{
    protected lateinit var logDisposable: Disposable

    public abstract val treeName: String

    private var bufferedLogs: BlockingQueue<TimberLog> = LinkedBlockingQueue()

    private var logProcessedCount: Int = 0

    private var maxLogCount: Int = 0

    // Starts above every priority, so nothing would pass before init sets a real threshold.
    private var level: Int = Int.MAX_VALUE

    private var isPlanted: Boolean = false

    private var initialized: Boolean = false

    public fun Int.asLoggerLevel(): LoggerLevel =
        when (this)
        {
            Log.VERBOSE -> LoggerLevel.Verbose

            Log.DEBUG -> LoggerLevel.Debug

            Log.INFO -> LoggerLevel.Info

            Log.WARN -> LoggerLevel.Warn

            Log.ERROR -> LoggerLevel.Error

            Log.ASSERT -> LoggerLevel.Fatal

            else -> LoggerLevel.None
        }

    public fun Int.asString(): String =
        when (this)
        {
            Log.VERBOSE -> StringLookup.get(22663)

            Log.DEBUG -> StringLookup.get(22662)

            Log.INFO -> StringLookup.get(22661)

            Log.WARN -> StringLookup.get(22660)

            Log.ERROR -> StringLookup.get(22659)

            Log.ASSERT -> StringLookup.get(22658)

            else -> StringLookup.get(22657)
        }

    private fun addToBuffer(log: TimberLog): Boolean =
        bufferedLogs.add(log)

    private fun clearBuffer()
    {
        bufferedLogs.forEach(::processLog)
    }

    @Synchronized
    private fun processIfPossible()
    {
        if (initialized)
        {
            var log = bufferedLogs.poll()
            while (log != null)
            {
                processLog(log)
                log = bufferedLogs.poll()
            }
        }
    }

    // The LogRecord is built at call time, so the timestamp and thread the formatter prints belong
    // to the log call, not to the later moment the buffer is drained.
    private fun formatLog(priority: Int, tag: String?, message: String, throwable: Throwable?): TimberLog =
        LogRecord(Level.ALL, message).let { logRecord ->
            TimberLog(
                priority = priority,
                tag = tag,
                message = formatter.format(priority.asString(), tag, logRecord, throwable),
                throwable = throwable
            )
        }

    private fun processLog(log: TimberLog)
    {
        // Entries below the threshold are still removed from the queue, so they are lost: with
        // level Log.WARN a DEBUG log is dropped while an ERROR log goes on.
        if (log.priority < level) return

        // Stops once maxLogCount logs have been processed: with a maxLogCount of 2, two logs are
        // processed.
        if (logProcessedCount >= maxLogCount) return

        proceed(log)
    }

    public open fun onPlant()
    {
        isPlanted = true
    }

    public open fun onUproot()
    {
        isPlanted = false
    }

    public fun init(level: Int, maxLogCount: Int = Int.MAX_VALUE)
    {
        // Calls made before onPlant are ignored, so logs keep waiting in the buffer.
        if (!isPlanted) return

        this.level = level

        this.maxLogCount = maxLogCount

        initialized = true

        processIfPossible()
    }

    protected override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?)
    {
        addToBuffer(formatLog(priority, tag, message, throwable))

        processIfPossible()
    }

    public open fun proceed(log: TimberLog)
    {
        logProcessedCount++
    }

    override fun close()
    {
        logDisposable.dispose()
    }
}
