package com.zennotor.util.threading

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.logging.TraceLog

import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory

import zq.StringLookup

/**
 * Allows to catch [Thread] exceptions and show in log output.

 * @see ScheduledThreadPoolExecutor

 * @see ScheduledExecutorService

 * @see AbstractExecutorService
 */
class LivebankScheduledThreadPoolExecutor : ScheduledThreadPoolExecutor {

	/**
	 * Constructor.
	 *
	 * @param corePoolSize - core pool size.
	 */
	constructor(corePoolSize: Int) : super(corePoolSize) {}

	/**
	 * Constructor.
	 *
	 * @param corePoolSize - core pool size.
	 * @param threadFactory - thread factory.
	 */
	constructor(corePoolSize: Int, threadFactory: ThreadFactory) : super(corePoolSize, threadFactory) {}

	/**
	 * Constructor.
	 *
	 * @param corePoolSize - core pool size.
	 * @param handler - handler.
	 */
	constructor(corePoolSize: Int, handler: RejectedExecutionHandler) : super(corePoolSize, handler) {}

	/**
	 * Constructor.
	 *
	 * @param corePoolSize - core pool size.
	 * @param threadFactory - thread factory.
	 * @param handler - handler.
	 */
	constructor(corePoolSize: Int, threadFactory: ThreadFactory, handler: RejectedExecutionHandler) : super(corePoolSize, threadFactory, handler) {}

	override fun afterExecute(runnable: Runnable?, throwable: Throwable?) {
		super.afterExecute(runnable, throwable)

		// Traces every finished task, with a fallback text when there was no throwable.
		TraceLog.trace(StringLookup.get(32151) + (throwable?.message ?: StringLookup.get(32152)))
		var t = throwable
		// Exceptions thrown by a submitted task are held inside its Future rather than passed in
		// throwable, so a done Future is read to bring them out.
		if (t == null && runnable is Future<*>) {
			try {
				if (runnable.isDone()) {
					// get on a done Future does not block; it rethrows the task's failure wrapped
					// in ExecutionException, or a CancellationException if it was cancelled.
					runnable.get()
				}
			} catch (e: Exception) {
				// Any exception from get replaces the null throwable so the failure is logged
				// below.
				t = e
			}

		}
		if (t != null) {
			Timber.e(t, StringLookup.get(32153))
		}
	}
}
