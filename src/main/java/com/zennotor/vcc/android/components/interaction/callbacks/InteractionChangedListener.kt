/*
 * Callbacks raised around a change of interaction type; updateInteractionType receives both the
 * old and the current type, while askUserForInteractionTypeChange gets only the old one.
 */
package com.zennotor.vcc.android.components.interaction.callbacks

import com.zennotor.vcc.android.rest.InteractionType

interface InteractionChangedListener {
    fun askUserForInteractionTypeChange(oldInteractionType: InteractionType)

    fun clearAllNewChatMessageNotifications()

    fun onInteractionChanged()

    fun updateInteractionType(oldInteractionType: InteractionType, currentInteractionType: InteractionType)
}
