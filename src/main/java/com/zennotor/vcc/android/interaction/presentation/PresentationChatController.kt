/*
 * Contract for a chat screen-sharing controller: a visibility flag, a read-only running state, and
 * listener attach and detach.
 */
package com.zennotor.vcc.android.interaction.presentation

import com.zennotor.vcc.shared.events.EventsSubscriber

interface PresentationChatController: EventsSubscriber {
    var isPresentationVisible: Boolean

    val isPresentationRunning: Boolean

    fun attachScreenSharingStateListener(listener: PresentationChatStateListener)

    fun detachScreenSharingStateListener(listener: PresentationChatStateListener)
}
