/*
 * Tells ConnectivityAvailabilityListener objects when the network becomes available or
 * unavailable, delaying the loss notice by CONNECTION_LOST_TIMER_DELAY milliseconds. A loss starts
 * a timer held in compositeDisposable; a connected broadcast inside that window clears the timer,
 * so listeners hear only that the network is available. The base class decides which of the two
 * hooks each broadcast triggers.
 */
package com.zennotor.vcc.android.receivers

import android.net.NetworkInfo
import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import java.util.concurrent.TimeUnit

class ConnectivityAvailabilityBroadcastReceiver @Inject constructor(): ConnectivityBroadcastReceiver<ConnectivityAvailabilityListener>() {

    private val compositeDisposable = CompositeDisposable()

    private fun clearDisposables() = compositeDisposable.clear()
    private fun collect(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun cleanup() {
        // Also drops listeners and pending timers, so no loss notice fires after cleanup.
        clearAbortBroadcast()
        clearListeners()
        clearDisposables()
    }

    override fun notifyConnectionLost() {
        // Earlier timers are not replaced, so two losses in a row each notify once their own 3000
        // ms have passed.
        collect(Observable.timer(CONNECTION_LOST_TIMER_DELAY, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeWithDefaults(
                onNext = {
                    stateListeners.forEach {
                        it.notifyConnectionUnavailable()
                    }
                }))
    }

    override fun notifyConnectionTypeChanged(currentConnection: NetworkInfo) {
        // Cancels any pending loss timer; for example, a loss at 0 ms followed by a reconnect at
        // 2000 ms means listeners never hear of the loss.
        clearDisposables()
        stateListeners.forEach {
            it.notifyConnectionAvailable()
        }
    }
}

const val CONNECTION_LOST_TIMER_DELAY = 3000L
