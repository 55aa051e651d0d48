/*
 * For each log passed to proceed, shows the message as a long Toast and records it with Log.wtf.
 * Both run on androidHandler's looper. Logs are pushed through a PublishSubject, so proceed
 * returns without waiting for either.
 */
package com.zennotor.vcc.android.logging

import android.content.Context
import android.os.Handler
import android.util.Log
import android.widget.Toast
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.subjects.PublishSubject
import com.zennotor.util.extensions.subscribeWithDefaults
import strings.StringLookup

class WtfTree(private val context: Context, private val androidHandler: Handler) :
    LiveBankTree() {

    override var treeName: String = StringLookup.lookup(36649)

    private val logSubject = PublishSubject.create<TimberLog>().also {
        logDisposable = (
            it.flatMapCompletable {
                // subscribeOn the handler's looper makes the Toast run on that thread, whatever
                // thread called proceed.
                Completable.fromCallable { showLog(it) }
                    .subscribeOn(AndroidSchedulers.from(androidHandler.looper))
            }
                .subscribeWithDefaults()
        )
    }

    private fun showLog(log: TimberLog) {
        Toast.makeText(context, log.message, Toast.LENGTH_LONG).show()
        Log.wtf(log.tag, log.message, log.throwable)
    }

    override fun proceed(log: TimberLog) {
        super.proceed(log)
        logSubject.onNext(log)
    }
}
