/*
 * Callback receiving each new chat presentation state, such as RUNNING or STOPPED.
 */
package com.zennotor.vcc.android.interaction.presentation

import com.zennotor.vcc.android.business.ServicesState

interface PresentationChatStateListener {
    fun onPresentationChatStateChanged(newState: ServicesState)
}
