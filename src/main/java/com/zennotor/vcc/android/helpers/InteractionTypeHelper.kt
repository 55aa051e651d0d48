/*
 * Maps each interaction type to a text-resource key and returns whatever text the provider gives
 * for that key.
 */
package com.zennotor.vcc.android.helpers

import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

/** The user-facing name of an interaction type, from the server text resources. */
object InteractionTypeHelper {
    @JvmStatic
    fun toString(type: InteractionType, textResourcesProvider: ITextResourcesProvider): String =
        textResourcesProvider.getText(
            when (type) {
                InteractionType.Chat -> ApplicationTextResourcesKey.InteractionTypesChatDescription
                InteractionType.Audio -> ApplicationTextResourcesKey.InteractionTypesAudioDescription
                InteractionType.Video -> ApplicationTextResourcesKey.InteractionTypesVideoDescription
            }
        )
}
