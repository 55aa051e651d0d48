/*
 * Declares the interaction calls used above the network layer: creating an interaction from
 * network diagnostics, ending it with a reason, reporting client inactivity, and checking for an
 * existing interaction.
 */
package com.zennotor.vcc.android.components.interaction.networking

import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Single
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionClosingReason
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults

interface InteractionCallsProvider {

    fun createInteraction(
        networkDiagnosticResults: NetworkDiagnosticResults,
        interactionType: InteractionType
    ): Single<InteractionSummaryDTO>

    fun disconnectFromInteraction(closingReason: InteractionClosingReason): Completable

    /**
     * Returns nothing, so callers get no completion or error signal; the shown implementation only
     * logs the outcome.
     */
    fun notifyClientInactive()

    fun verifyInteractionExists(): Single<ExistingInteractionInfoDTO>
    /**
     * Callback form of the check above; the shown implementation invokes exactly one of the two
     * actions per call.
     */
    fun verifyInteractionExists(success: Action1<ExistingInteractionInfoDTO>, error: Action1<Throwable>)
}
