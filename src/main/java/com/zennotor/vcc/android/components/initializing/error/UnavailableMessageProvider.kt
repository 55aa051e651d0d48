/*
 * Builds the text shown when a channel cannot be reached. It picks either a per-channel text
 * resource or a message from the out-of-working-hours state, depending on the reason. getMessage
 * dispatches on the reason, and each private builder picks the resource key for the current
 * interaction type. Every result passes through replaceDateTag, which fills in the channel's
 * working hours from the same state provider. The builders differ in which source wins: all-day
 * uses the text resource alone, holiday prefers the state provider's message, and working hours
 * prefers the text resource.
 */
package com.zennotor.vcc.android.components.initializing.error

import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.UnavailableReason
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import strings.StringLookup

class UnavailableMessageProvider(
    private val outOfWorkingHoursStateProvider: OutOfWorkingHoursStateProvider,
    private val interactionObject: IInteractionObject,
    private val textResourcesProvider: ITextResourcesProvider
) {
    /**
     * Returns the text resource as is, with no fallback when it is blank.
     */
    private fun getAllDayMessage(): String {
        val interactionType = interactionObject.interactionType //Which channel should be presented.

        val messageTextResourceKey = when (interactionType) {
            InteractionType.Chat -> ApplicationTextResourcesKey.MobileOOWHUnavailableMessageForChat
            InteractionType.Audio -> ApplicationTextResourcesKey.MobileOOWHUnavailableMessageForAudio
            InteractionType.Video -> ApplicationTextResourcesKey.MobileOOWHUnavailableMessageForVideo
        }
        return textResourcesProvider.getText(messageTextResourceKey).replaceDateTag(interactionType)
    }

    private fun getHolidayMessage(): String {
        val interactionType = interactionObject.interactionType //Which channel should be presented.

        val messageTextResourceKey = when (interactionType) {
            InteractionType.Chat -> ApplicationTextResourcesKey.MobileOOWHMessageForChat
            InteractionType.Audio -> ApplicationTextResourcesKey.MobileOOWHMessageForAudio
            InteractionType.Video -> ApplicationTextResourcesKey.MobileOOWHMessageForVideo
        }
        // The state provider's message wins here. The text resource is read only when that
        // message, or the lookup used when it is null, is blank.
        val message = outOfWorkingHoursStateProvider.channelUnavailableMessage ?: StringLookup.get(5616)
        return if (message.isBlank()) {
            textResourcesProvider.getText(messageTextResourceKey).replaceDateTag(interactionType)
        } else {
            message.replaceDateTag(interactionType)
        }
    }

    private fun getOOWHMessage(): String {
        val interactionType = interactionObject.interactionType //Which channel should be presented.

        val messageTextResourceKey = when (interactionType) {
            InteractionType.Chat -> ApplicationTextResourcesKey.MobileOOWHMessageForChat
            InteractionType.Audio -> ApplicationTextResourcesKey.MobileOOWHMessageForAudio
            InteractionType.Video -> ApplicationTextResourcesKey.MobileOOWHMessageForVideo
        }
        val messageFromTextResources = textResourcesProvider.getText(messageTextResourceKey)
        return if (messageFromTextResources.isBlank()) {
            // Reached only when the text resource is blank. It falls back first to the channel's
            // entry in the working-hours messages map, then to a lookup string when the channel
            // has no entry.
            val message = outOfWorkingHoursStateProvider.channelWorkingHoursMessages[interactionType] ?: StringLookup.get(5617)
            message.replaceDateTag(interactionType)
        } else {
            messageFromTextResources.replaceDateTag(interactionType)
        }
    }

    /**
     * Replaces the date tag in this message with the channel's working hours, when they are known.
     */
    private fun String.replaceDateTag(interactionType: InteractionType): String {
        var newMessage = this
        // When the channel has no working-hours entry, the message comes back unchanged.
        if (outOfWorkingHoursStateProvider.channelWorkingHours[interactionType] != null) {
            // Replaces every occurrence whose case matches exactly, so a tag written twice gets
            // the same hours twice.
            newMessage = newMessage.replace(StringLookup.get(5618), outOfWorkingHoursStateProvider.channelWorkingHours[interactionType] as String, false)
            //TODO check if case insensitivity is needed
        }
        return newMessage
    }

    /**
     * None is handled the same as WorkingHours, so an unspecified reason still yields the
     * working-hours message.
     */
    fun getMessage(unavailableReason: UnavailableReason): String {
        return when (unavailableReason) {
            UnavailableReason.None,
            UnavailableReason.WorkingHours -> getOOWHMessage()
            UnavailableReason.Holiday -> getHolidayMessage()
            UnavailableReason.AllDay -> getAllDayMessage()
        }
    }
}
