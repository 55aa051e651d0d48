/*
 * Appends each delivered log's formatted message to one file in the app's files directory, named
 * from the construction time plus a fixed suffix. proceed pushes logs into a subject whose
 * subscription, set up in init, writes them in order on a background scheduler.
 */
package com.zennotor.vcc.android.logging

import android.content.Context

import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.subjects.PublishSubject

import java.io.File
import java.io.FileOutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import zq.StringLookup

public class FileTree(
        private val context: Context,
        dateFormat: DateFormat = SimpleDateFormat(StringLookup.get(1506), Locale.getDefault())
) : LiveBankTree()
{
    override var treeName: String = StringLookup.get(1503)

    /**
     * Computed once, so every log from this instance goes to the same file.
     */
    private val fileName =
    "${dateFormat.format(Date())}${StringLookup.get(1504)}"

    private val logSubject = PublishSubject.create<TimberLog>()

    init
    {
        // concatMapCompletable runs each save on the io scheduler one after another, so appends to
        // the file land in order.
        logDisposable =
                logSubject
                        .concatMapCompletable { saveLog(it).subscribeOn(Schedulers.io()) }
                        .subscribe()
    }

    override fun proceed(log: TimberLog)
    {
        super.proceed(log)

        logSubject.onNext(log)
    }

    private fun saveLog(log: TimberLog): Completable =
            Completable
                    .fromCallable {
                        try
                        {
                            val file = File(context.filesDir, fileName)

                            // createNewFile does nothing when the file already exists, and the
                            // stream opens in append mode, so earlier lines are kept.
                            file.createNewFile()

                            if (file.exists())
                            {
                                FileOutputStream(file, true).use { stream ->
                                    stream.write(log.message?.toByteArray())
                                }
                            }
                        }
                        catch (e: Exception)
                        {
                            // Failures are swallowed so the Completable still completes and later
                            // saves in the chain keep running.
                            e.printStackTrace()
                        }

                        Unit
                    }
}
