/*
 * Shared FlavorChecker logic that logs the environment type, isProperVersion, the
 * disableFlavorVerification config flag and isErrorDialogsEnabled on one line. Subclasses override
 * flavorEnvironmentType, which defaults to NONE, and implement the two checks. The warning method
 * always logs that line first, then emits a wtf log only when isProperVersion is false.
 */
package com.zennotor.vcc.android.helpers

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import strings.StringLookup

abstract class LivebankBaseFlavorChecker(private val interactionConfig: InteractionConfig) :
    FlavorChecker {

    open val flavorEnvironmentType = FlavorEnvironmentType.NONE

    override fun logFlavorVersion() {
        Timber.i(
            StringLookup.get(7713) +
                    "$flavorEnvironmentType" +
                    StringLookup.get(7714) +
                    isProperVersion() +
                    StringLookup.get(7715) +
                    interactionConfig.disableFlavorVerification +
                    StringLookup.get(7716) +
                    isErrorDialogsEnabled()
        )
    }

    override fun showFlavorEnvironmentWarning() {
        logFlavorVersion()
        if (!isProperVersion()) {
            Timber.wtf(
                StringLookup.get(7717) +
                        "$flavorEnvironmentType" +
                        StringLookup.get(7718) +
                        interactionConfig.disableFlavorVerification +
                        StringLookup.get(7719)
            )
        }
    }
}
