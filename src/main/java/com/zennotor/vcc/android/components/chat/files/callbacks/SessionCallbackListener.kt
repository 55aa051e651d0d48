package com.zennotor.vcc.android.components.chat.files.callbacks

import com.zennotor.vcc.shared.communication.callback.CustomerSessionCallbackAction

/**
 * Listener notified when the correspondent sends a session callback request.
 */
interface SessionCallbackListener {

    /**
     * Informs that a new session callback request has been received from the correspondent.
     */
    fun onSessionCallbackReceived(action: CustomerSessionCallbackAction)
    
}
