/*
 * Production checker that reports the PROD environment, treats its version as always proper, so no
 * wtf warning is ever logged, and disables error dialogs.
 */
package com.zennotor.vcc.android.helpers

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.zennotor.vcc.android.interaction.model.InteractionConfig

@Singleton
class LivebankFlavorChecker @Inject constructor(
    private val interactionConfig: InteractionConfig
) : LivebankBaseFlavorChecker(interactionConfig) {
    override val flavorEnvironmentType = FlavorEnvironmentType.PROD

    override fun isProperVersion() = true
    override fun isErrorDialogsEnabled() = false
}
