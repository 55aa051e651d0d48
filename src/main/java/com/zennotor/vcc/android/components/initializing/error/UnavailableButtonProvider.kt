/*
 * Picks the button caption for an out-of-working-hours error from server text resources, based on
 * the unavailability reason and, for most reasons, on the interaction object's type.
 */
package com.zennotor.vcc.android.components.initializing.error

import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.UnavailableReason
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject

class UnavailableButtonProvider(private val interactionObject: IInteractionObject,
                                private val textResourcesProvider: ITextResourcesProvider)
{
	/**
	 * Computed on each read. Example: for a Video interaction whose video caption is blank, the
	 * close disclaimer text is returned instead.
	 */
	private val textForInteractionType: String
		get()
		{
			val key = when (interactionObject.interactionType)
			{
				InteractionType.Chat -> ApplicationTextResourcesKey.CloseButtonCaption
				InteractionType.Audio -> ApplicationTextResourcesKey.MobileOOWHCloseButtonForAudio
				InteractionType.Video -> ApplicationTextResourcesKey.MobileOOWHCloseButtonForVideo
			}
			var result = textResourcesProvider.getText(key)

			if (result.isBlank())
				result = textResourcesProvider.getText(ApplicationTextResourcesKey.CloseOutOfWorkingHoursDisclaimer)

			return result
		}

	fun getButtonText(unavailableReason: UnavailableReason): String
	{
		return when (unavailableReason)
		{
			UnavailableReason.None, UnavailableReason.AllDay, UnavailableReason.WorkingHours -> textForInteractionType
			// Holiday ignores the interaction type and always uses the generic close caption,
			// without the blank fallback.
			UnavailableReason.Holiday -> textResourcesProvider.getText(ApplicationTextResourcesKey.CloseButtonCaption)
		}
	}
}
