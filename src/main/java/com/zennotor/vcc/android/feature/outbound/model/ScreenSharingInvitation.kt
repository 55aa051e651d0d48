/*
 * Outbound payload that wraps the InvitationInfoDto of a screen-sharing invitation.
 */
package com.zennotor.vcc.android.feature.outbound.model

import com.zennotor.vcc.android.rest.InvitationInfoDto

data class ScreenSharingInvitation(
    val payload: InvitationInfoDto
) : OutboundMessageData()
