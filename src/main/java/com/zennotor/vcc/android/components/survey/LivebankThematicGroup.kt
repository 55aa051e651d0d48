/*
 * Thematic group whose name is read from the interaction config's entry type on every access.
 */
package com.zennotor.vcc.android.components.survey

import com.zennotor.vcc.android.interaction.model.InteractionConfig

internal class LivebankThematicGroup(
    private val interactionConfig: InteractionConfig
) : ThematicGroup {

    override val name: String
        get() = interactionConfig.entryType

}
