/*
 * Holds the state shared by audio streamers: the current stream state, the sender mode, an
 * audio-focus flag and a list of device-state subscribers. Subclasses move between states through
 * changeState, which calls every subscriber, and report service-level changes through
 * notifyAudioState, which forwards to the optional callback.
 */
package com.zennotor.vcc.shared.media.audio

import android.content.Context

import com.gartenix.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.rest.StreamState

import strings.StringLookup

open class BaseAudioStreamer(open val context: Context, override var permissionsComponent: PermissionsComponent): IAudioStreamer {

    override var isRestartOfStreamNeeded: Boolean = false

    /**
     * Does nothing by default. It stays open so subclasses can set up a channel.
     */
    override fun initAudioChannel() {
    }

    override var audioStateCallback: ((ServicesState, Boolean, SenderMode) -> Unit)? = null
    override var state: StreamState = StreamState.Stopped
    override var isAudioFocusLost: Boolean = false
    override var senderMode: SenderMode = SenderMode.DEFAULT

    /**
     * Logs the old and new state, then assigns it before calling subscribers, so they read the new
     * value. Subscribers get no argument, run in registration order on the caller's thread, and an
     * action registered twice runs twice.
     */
    protected fun changeState(state: StreamState) {
        Timber.d(StringLookup.get(19855) + this.state + StringLookup.get(19856) + state)
        this.state = state
        deviceStateChangedSubscribers.forEach { it.call() }
    }

    /**
     * True only when the package manager reports the looked-up system feature and the permissions
     * component grants the looked-up permission. It is computed again on each read.
     */
    override val isDeviceAvailable: Boolean get() {
        return context.packageManager.hasSystemFeature(StringLookup.get(19857)) && permissionsComponent.hasPermission(StringLookup.get(19858))
    }

    /**
     * Filled only by registerToDeviceStateChange. Nothing in this class removes entries.
     */
    private val deviceStateChangedSubscribers = mutableListOf<Action0>()

    /**
     * Returns null when no callback is set, and otherwise the callback's Unit result.
     */
    protected fun notifyAudioState(serviceState: ServicesState, manually: Boolean, senderMode: SenderMode): Unit? {
        return audioStateCallback?.invoke(serviceState, manually, senderMode)
    }

    override fun registerToDeviceStateChange(action: Action0) {
        deviceStateChangedSubscribers.add(action)
    }
}
