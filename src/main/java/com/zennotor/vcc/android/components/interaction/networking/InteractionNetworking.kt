/*
 * Network layer that LivebankInteractionCallsProvider delegates to.
 */
package com.zennotor.vcc.android.components.interaction.networking

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionClosingReason
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults

internal interface InteractionNetworking {
    fun createInteraction(networkDiagnosticResults: NetworkDiagnosticResults, interactionType: InteractionType): Single<InteractionSummaryDTO>
    /**
     * Emits a Boolean, which the provider drops when it exposes disconnect as a Completable, so
     * callers cannot see the value.
     */
    fun disconnectFromInteraction(reason: InteractionClosingReason): Single<Boolean>
    fun verifyInteractionExists(): Single<ExistingInteractionInfoDTO>
}
