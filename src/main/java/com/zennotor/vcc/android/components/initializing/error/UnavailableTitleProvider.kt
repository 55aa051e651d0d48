/*
 * Picks the title for the unavailable screen from the current channel and the reason it cannot be
 * reached. getTitle dispatches on the reason. Per-channel titles come from the text resources and
 * fall back to the general out-of-working-hours title when blank. Holidays always use that general
 * title, whatever the channel.
 */
package com.zennotor.vcc.android.components.initializing.error

import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.UnavailableReason
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject

class UnavailableTitleProvider(
    private val interactionObject: IInteractionObject,
    private val textResourcesProvider: ITextResourcesProvider
) {

    private fun getAllDayTitle(): String {
        val interactionType = interactionObject.interactionType //Which channel should be presented.

        val titleTextResourceKey = when (interactionType) {
            InteractionType.Chat -> ApplicationTextResourcesKey.MobileOOWHUnavailableTitleForChat
            InteractionType.Audio -> ApplicationTextResourcesKey.MobileOOWHUnavailableTitleForAudio
            InteractionType.Video -> ApplicationTextResourcesKey.MobileOOWHUnavailableTitleForVideo
        }
        val title = textResourcesProvider.getText(titleTextResourceKey)
        // A blank per-channel all-day title, such as an unset Video entry, yields the general
        // title instead. That general title is returned even if it is blank as well.
        return if (title.isBlank()) {
            textResourcesProvider.getText(ApplicationTextResourcesKey.OutOfWorkingHoursTitle)
        } else {
            title
        }
    }

    private fun getWorkingHoursTitle(): String {
        val interactionType = interactionObject.interactionType //Which channel should be presented.

        val titleTextResourceKey = when (interactionType) {
            InteractionType.Chat -> ApplicationTextResourcesKey.MobileOOWHTitleForChat
            InteractionType.Audio -> ApplicationTextResourcesKey.MobileOOWHTitleForAudio
            InteractionType.Video -> ApplicationTextResourcesKey.MobileOOWHTitleForVideo
        }
        val title = textResourcesProvider.getText(titleTextResourceKey)
        // Same fallback as the all-day title, but reached from the working-hours keys.
        return if (title.isBlank()) {
            textResourcesProvider.getText(ApplicationTextResourcesKey.OutOfWorkingHoursTitle)
        } else {
            title
        }
    }

    fun getTitle(unavailableReason: UnavailableReason): String {
        return when (unavailableReason) {
            // None shares the working-hours branch, matching how the message provider treats it.
            UnavailableReason.None,
            UnavailableReason.WorkingHours -> getWorkingHoursTitle()
            UnavailableReason.Holiday -> textResourcesProvider.getText(ApplicationTextResourcesKey.OutOfWorkingHoursTitle)
            UnavailableReason.AllDay -> getAllDayTitle()
        }
    }
}
