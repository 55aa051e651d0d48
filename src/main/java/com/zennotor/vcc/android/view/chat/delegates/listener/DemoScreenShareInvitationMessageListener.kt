package com.zennotor.vcc.android.view.chat.delegates.listener

import com.zennotor.vcc.android.feature.outbound.model.ScreenSharingInvitation

/**
 * Invoked when the user chooses to start screen sharing; the payload may be null.
 */
interface DemoScreenShareInvitationMessageListener
{
    /**
     * @param messageData - Screen share invitation message payload.
     * @see com.zennotor.vcc.android.feature.outbound.model.ScreenSharingInvitation
     */
    fun onStartScreenShareClicked(messageData: ScreenSharingInvitation?)
}
