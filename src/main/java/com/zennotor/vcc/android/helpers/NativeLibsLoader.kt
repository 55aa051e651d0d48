/*
 * Loads two native libraries on the IO scheduler and returns a Completable that completes once
 * both succeed. Nothing loads until it is subscribed; merging runs the loads concurrently, each
 * logs its library name when done, and a failure in either errors the result.
 */
package com.zennotor.vcc.android.helpers

import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import strings.StringLookup

object NativeLibsLoader {
    private fun loadLibraryAsynch(libName: String): Completable {
        return Completable.fromAction { System.loadLibrary(libName) }
                .doOnComplete {
                    Timber.d(StringLookup.get(29857) + libName)
                }
                .subscribeOn(Schedulers.io())
    }

    fun loadLibs(): Completable = loadLibraryAsynch(StringLookup.get(29858))
            .mergeWith(loadLibraryAsynch(StringLookup.get(29859)))
}
