/*
 * Relays on-screen debug events to registered change listeners on the main thread. initialize
 * subscribes to the injected stream. Each event is traced, and its GeneralScreenDebugInfo is
 * passed through update to every listener. dispose drops both the subscription and the listeners.
 */
package com.zennotor.vcc.business.onscreendebug

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.GeneralScreenDebugInfo
import strings.StringLookup

@Singleton
class LivebankScreenDebugManager @Inject
constructor(private val onScreenDebugEventStream: Observable<OnScreenDebugEvent>) : ScreenDebugManager {

    // A LinkedHashSet keeps registration order and ignores a second add of the same listener.
    private val onScreenDebugListeners = LinkedHashSet<ScreenDebugManager.ChangeListener>()

    private val disposables = CompositeDisposable()

    /**
     * Handle on-screen debug events, and inform listeners about them.
     */
    private fun subscribeEvents() {
        // Each call adds a new subscription, so calling initialize twice without dispose delivers
        // every event twice.
        disposables.add(onScreenDebugEventStream.observeOn(AndroidSchedulers.mainThread()).subscribeWithDefaults { event ->
            //log the event
            TraceLog.trace(StringLookup.get(25725), event.toString())

            //notify listeners
            update(event.generalScreenDebugInfo)
        })
    }

    // A null info skips every listener, so only the trace is written.
    private fun update(info: GeneralScreenDebugInfo?) {

        TraceLog.trace(StringLookup.get(8116) + onScreenDebugListeners)

        for (listener in onScreenDebugListeners) {
            if (info != null) {
                listener.onScreenDebugChange(info)
            }
        }
    }

    // Despite the method names, these manage the same on-screen debug listeners that update calls.
    override fun attachVideoQualityListener(listener: ScreenDebugManager.ChangeListener) {
        onScreenDebugListeners.add(listener)
    }

    override fun detachVideoQualityListener(listener: ScreenDebugManager.ChangeListener) {
        onScreenDebugListeners.remove(listener)
    }

    /**
     * Unsubscribe all events and clear listeners.
     */
    override fun dispose() {
        // Clearing disposes the current subscriptions but keeps the CompositeDisposable usable,
        // so initialize after dispose delivers events again.
        disposables.clear()
        onScreenDebugListeners.clear()
    }

    override fun initialize() {
        subscribeEvents()
    }
}
