/*
 * Sends delivered logs to Android logcat, splitting long messages first. proceed counts the log,
 * chunkLog pushes one or more entries into a subject, and the subscription made in init prints
 * each entry on the io scheduler. flatMapCompletable lets prints run concurrently, so the chunks
 * of one message may appear out of order.
 */
package com.zennotor.vcc.android.logging

import android.util.Log

import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.subjects.PublishSubject
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.logging.LogcatTreeKt.chunkedSimple

import zq.StringLookup

public class LogcatTree : BaseLiveBankTree(LogcatFormatter())
{
    override var treeName: String = StringLookup.get(33993)

    private val logSubject = PublishSubject.create<TimberLog>()

    init
    {
        logDisposable =
                logSubject
                        .flatMapCompletable { printLog(it).subscribeOn(Schedulers.io()) }
                        .subscribeWithDefaults()
    }

    override fun proceed(log: TimberLog)
    {
        super.proceed(log)

        chunkLog(log)
    }

    /// Messages longer than 4000 characters are split into several logs
    /// whose tags end with the chunk index
    private fun chunkLog(log: TimberLog): Unit? =
        log.message
                ?.chunkedSimple(4000)
                ?.let { messages ->
                    if (messages.size > 1)
                    {
                        // For a 9000-character message chunkedSimple returns pieces of 4000, 4000
                        // and 1000 characters, logged with tags ending in [0], [1] and [2]; a null
                        // tag gives "null[0]" and so on.
                        messages
                                .forEachIndexed { index, message ->
                                    logSubject
                                            .onNext(
                                                    TimberLog(
                                                            priority = log.priority,
                                                            tag = "${log.tag}[$index]",
                                                            message = message,
                                                            throwable = log.throwable
                                                    )
                                            )
                                }
                    }
                    else
                    {
                        // A single piece, including the one empty piece an empty message yields,
                        // is sent unchanged with its original tag; a null message skips chunking
                        // and also reaches the subject unchanged.
                        logSubject.onNext(log)
                    }
                }
                ?: logSubject.onNext(log)

    private fun printLog(log: TimberLog): Completable =
            Completable.fromCallable {
                // Any priority outside the six Android levels is logged through Log.wtf, like
                // ASSERT.
                when (log.priority)
                {
                    Log.VERBOSE -> Log.v(log.tag, log.message, log.throwable)

                    Log.DEBUG -> Log.d(log.tag, log.message, log.throwable)

                    Log.INFO -> Log.i(log.tag, log.message, log.throwable)

                    Log.WARN -> Log.w(log.tag, log.message, log.throwable)

                    Log.ERROR -> Log.e(log.tag, log.message, log.throwable)

                    Log.ASSERT -> Log.wtf(log.tag, log.message, log.throwable)

                    else -> Log.wtf(log.tag, log.message, log.throwable)
                }
            }
}
