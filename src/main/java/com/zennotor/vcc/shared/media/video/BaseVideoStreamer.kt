/*
 * Base camera streamer that holds the stream state, the camera-facing flag and the sender mode. It
 * also turns incoming camera-change and screen-orientation events into calls to
 * requestCameraChange and onScreenOrientationChanged. Both subscriptions are created during
 * construction and disposed in close. Every state change is fanned out to the registered
 * listeners, and device availability combines camera presence with a permission check.
 */
package com.zennotor.vcc.shared.media.video

import android.content.Context
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.rest.StreamState
import strings.StringLookup

open class BaseVideoStreamer(
        open val context: Context,
        val cameraProvider: ICameraProvider,
        cameraChangedEventStream: Observable<CameraChangedEvent>,
        screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
        override var permissionsComponent: PermissionsComponent) : IVideoStreamer {
    override var state: StreamState = StreamState.Stopped
    /**
     * Listeners are only ever added, never removed; an action registered twice runs twice per
     * state change.
     */
    private val deviceStateChangedSubscribers = mutableListOf<Action0>()

    override var isUsingFrontCamera: Boolean = true
        get() {
            Timber.d(StringLookup.get(10917) + field)
            return field
        }
        set(value) {
            Timber.d(StringLookup.get(10924) + field + StringLookup.get(10925) + value)
            field = value
        }

    override var isAudioFocusLost: Boolean = false
    override var isRestartOfStreamNeeded: Boolean = false
    override var senderMode: SenderMode = SenderMode.DEFAULT
    override var videoStateCallback: ((ServicesState, Boolean, SenderMode) -> Unit)? = null

    private val screenOrientationChangedEventDisposable: Disposable
    private val cameraChangedEventDisposable: Disposable

    /**
     * Subscribing in init means an event emitted on subscription is handled while the object is
     * still being constructed.
     */
    init {
        cameraChangedEventDisposable = cameraChangedEventStream.subscribeWithDefaults(
                onNext = {
                    requestCameraChange(
                            it.front,
                            it.forceCameraSetup,
                            { isSuccess: Boolean, errorMessage: String -> Timber.d(StringLookup.get(30919) + isSuccess + StringLookup.get(30920) + errorMessage) })
                }
        )

        screenOrientationChangedEventDisposable = screenOrientationChangedEventStream.subscribeWithDefaults(
                onNext = { onScreenOrientationChanged() }
        )
    }

    protected fun changeState(state: StreamState) {
        Timber.d(StringLookup.get(10913) + this.state + StringLookup.get(10914) + state)
        // The state is assigned before notifying, so listeners that read state see the new value;
        // they are notified even when the state is unchanged.
        this.state = state
        Timber.d(StringLookup.get(10915))
        deviceStateChangedSubscribers.forEach { it.call() }
    }

    override fun close() {
        // The event subscriptions are disposed before the inherited close runs, so no camera or
        // orientation event reaches a closing streamer.
        unsubscribeEvents()
        super.close()
    }

    override fun registerToDeviceStateChange(action: Action0) {
        deviceStateChangedSubscribers.add(action)
    }

    override val isDeviceAvailable: Boolean get() {
        // Both conditions are re-evaluated on every read, so the value follows camera and
        // permission changes without caching.
        return cameraProvider.isCameraAvailable && permissionsComponent.hasPermission(StringLookup.get(10916))
    }

    private fun unsubscribeEvents() {
        cameraChangedEventDisposable.dispose()
        screenOrientationChangedEventDisposable.dispose()
    }

    protected fun notifyVideoState(
            serviceState: ServicesState,
            manually: Boolean,
            senderMode: SenderMode
    ): Unit? {
        // Returns null when no callback is set and Unit once it has run, letting callers tell
        // whether anyone was notified.
        return videoStateCallback?.invoke(serviceState, manually, senderMode)
    }
}
