package com.zennotor.vcc.android.components.initializing.flowcontrol.interaction

import com.gartenix.reactivex.Observable
import strings.StringLookup

/**
 * The initializer hides the interaction initialization operations.
 */
interface InteractionInitializer {
    /**
     * Returns RxJava observable with interaction initialization flow steps.
     * Steps objects are of type [InteractionInitializationStep].
     */
    fun startInteraction(): Observable<InteractionInitializationStep>

    /**
     * Cancels the interaction initialization.
     */
    fun cancel()

    /**
     * Steps of the interaction initialization process.
     * These steps are used to inform client about initialization process progress.
     */
    sealed class InteractionInitializationStep(val value: String) {
        /**
         * Technical verification step.
         */
        object TechnicalVerification : InteractionInitializationStep(StringLookup.get(33858))

        /**
         * Requesting the interaction.
         */
        object RequestingInteraction : InteractionInitializationStep(StringLookup.get(1625))

        /**
         * Interaction initialization has finished.
         */
        object Finished : InteractionInitializationStep(StringLookup.get(21935))
    }
}
