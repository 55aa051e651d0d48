/*
 * Describes the source of client and consultant avatars: synchronous getters, change listeners, a
 * lifecycle pair, and historical consultant avatars keyed by public id.
 */
package com.zennotor.vcc.shared.interaction.avatars

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

interface AvatarProvider {
    // read only data
    fun isCustomerAvatarAvailable(): Boolean
    fun isConsultantHostAvatarAvailable(): Boolean
    fun isConsultantGuestAvatarAvailable(): Boolean
    fun getCustomerAvatar(): AvatarData?
    fun getConsultantHostAvatar(): AvatarData?
    fun getConsultantGuestAvatar(): AvatarData?

    // observe this object as listener
    fun attachAvatarChangedListener(listener: AvatarChangedListener)
    fun detachAvatarChangedListener(listener: AvatarChangedListener)

    // lifecycle
    fun initialize()
    fun dispose()

    // historical avatars
    fun getConsultantHistoricalAvatar(senderPublicId: String): AvatarData?
    fun downloadHistoricalAvatar(message: ChatMessage): Single<ChatMessage>
    /**
     * findAvatarData stores the live host or guest avatar here under a party's public id. It looks
     * historical avatars up by that same id.
     */
    fun addHistorical(publicId: String, avatar: AvatarData?)
}
