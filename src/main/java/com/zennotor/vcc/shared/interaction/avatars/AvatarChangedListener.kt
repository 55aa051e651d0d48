/*
 * Avatar change callbacks; each defaults to a no-op, so implement only those needed.
 */
package com.zennotor.vcc.shared.interaction.avatars

interface AvatarChangedListener {
    fun onClientAvatarChanged() = Unit
    fun onConsultantHostAvatarChanged() = Unit
    fun onConsultantGuestAvatarChanged() = Unit
}
