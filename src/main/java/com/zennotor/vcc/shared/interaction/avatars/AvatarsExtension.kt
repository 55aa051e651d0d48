/*
 * Helpers that link chat messages and download responses to AvatarData. They pick a sender's
 * avatar, compare avatars buffer by buffer, turn a response into AvatarData, and map AvatarType to
 * a download path.
 */
package com.zennotor.vcc.shared.interaction.avatars

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.rest.DownloadAvatarResponse
import com.zennotor.vcc.android.rest.PartyRole
import strings.StringLookup

fun ChatMessage.findAvatarData(avatarProvider: AvatarProvider, partyData: PartyData?): AvatarData? {
    var avatar: AvatarData? = null
    val role = partyData?.role
    val partyPublicId = this.partyPublicId

    if (partyPublicId != null) {
        if (partyPublicId.isNotEmpty()) {
            // Historical messages, and live ones whose role is unknown, read the cache by public
            // id. A message with no partyPublicId returns null and records nothing.
            if (isHistorical() || role == null) {
                avatar = avatarProvider.getConsultantHistoricalAvatar(partyPublicId)
            } else {
                if (role == PartyRole.Agent) {
                    avatar = avatarProvider.getConsultantHostAvatar()
                } else if (role == PartyRole.AgentGuest) {
                    avatar = avatarProvider.getConsultantGuestAvatar()
                } else {
                    // Any other role only logs a warning and leaves the result null.
                    Timber.w(StringLookup.get(13909) + role);
                }
            }
        }
        // This also runs for an empty id. For example, role Agent with id p1 returns the host
        // avatar and also stores it for p1, so later historical messages from p1 find it.
        when (role) {
            PartyRole.Agent -> {
                avatarProvider.addHistorical(partyPublicId, avatarProvider.getConsultantHostAvatar())
            }

            PartyRole.AgentGuest -> {
                avatarProvider.addHistorical(partyPublicId, avatarProvider.getConsultantGuestAvatar())
            }

            else -> {
            }

        }
    }
    return avatar
}

/**
 * A null receiver is true only if other has no buffers. On ByteArray, == compares references, not
 * bytes.
 */
fun AvatarData?.imageBufferEquals(other: AvatarData): Boolean {
    // every image could be null
    return this?.getImageBuffer(AvatarImageSize.Small) == other.getImageBuffer(AvatarImageSize.Small) &&
            this?.getImageBuffer(AvatarImageSize.Medium) == other.getImageBuffer(AvatarImageSize.Medium) &&
            this?.getImageBuffer(AvatarImageSize.Large) == other.getImageBuffer(AvatarImageSize.Large)
}

/**
 * A null response gives an AvatarData without buffers, whose isAvailable is false.
 */
fun DownloadAvatarResponse?.mapToAvatar(): AvatarData {
    return this?.let { AvatarData(largeImage, mediumImage, smallImage) } ?: AvatarData()
}

fun AvatarType.toAvatarServiceType(): AvatarServiceProxy.AvatarServiceType {
    return when (this) {
        is AvatarType.Default -> AvatarServiceProxy.AvatarServiceType.DEFAULT
        is AvatarType.Specific -> AvatarServiceProxy.AvatarServiceType.SPECIFIC
        else -> throw IllegalArgumentException(StringLookup.get(13912) + this)
    }
}
