/*
 * Describes a media sender with mutable sender mode, stream state, restart flag, permissions and
 * audio-focus state, plus a device-availability check. Its start, stop, pause and close have
 * default bodies that do nothing beyond recording the sender mode, so implementers override what
 * they need.
 */
package com.zennotor.vcc.shared.media

import com.zennotor.util.Action0
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.rest.StreamState

interface IMediaStreamer {
    var senderMode: SenderMode
    var state: StreamState
    var isRestartOfStreamNeeded: Boolean
    var permissionsComponent: PermissionsComponent

    var isAudioFocusLost: Boolean
    val isDeviceAvailable: Boolean
    /**
     * The no-argument start delegates to the one-argument version with SenderMode.DEFAULT.
     */
    fun start() {
        this.start(SenderMode.DEFAULT)
    }
    /**
     * The default body only stores the mode; it does not begin streaming.
     */
    fun start(senderMode: SenderMode) {
        this.senderMode = senderMode
    }
    fun stop() {
    }
    fun pause(paused: Boolean) {
    }

    fun close() {
    }

    fun registerToDeviceStateChange(action: Action0)
}
