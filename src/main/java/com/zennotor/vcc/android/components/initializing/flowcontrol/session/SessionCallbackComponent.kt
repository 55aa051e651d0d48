/*
 * Contract for starting and stopping session callbacks, where stop's temporary flag defaults to
 * false, and for attaching or detaching SessionCallbackListener objects.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.session

import com.zennotor.vcc.android.components.chat.files.callbacks.SessionCallbackListener

interface SessionCallbackComponent {
    fun start()
    fun stop(temporary: Boolean = false)
    fun attachSessionCallbackListener(listener: SessionCallbackListener)
    fun detachSessionCallbackListener(listener: SessionCallbackListener)
}
