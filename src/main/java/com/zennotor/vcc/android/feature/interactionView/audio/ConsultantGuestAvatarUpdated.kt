/*
 * AudioModel event carrying consultantGuestAvatarData, which may be null; toString prints it after
 * a StringLookup fragment.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.shared.interaction.avatars.AvatarData
import strings.StringLookup

data class ConsultantGuestAvatarUpdated(
    val consultantGuestAvatarData: AvatarData?
) : AudioModel {
    override fun toString(): String {
        return StringLookup.get(36026) + consultantGuestAvatarData + ')'
    }
}
