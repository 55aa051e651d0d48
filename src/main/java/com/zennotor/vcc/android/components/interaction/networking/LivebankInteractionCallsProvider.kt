/*
 * Adapts InteractionNetworking to the InteractionCallsProvider contract by adding logging and
 * reshaping the results. Disconnect goes through callTerminate, which logs the reason and the
 * outcome and subscribes on the io scheduler. notifyClientInactive and the callback form of
 * verifyInteractionExists subscribe immediately and route results to logging or to the supplied
 * callbacks.
 */
package com.zennotor.vcc.android.components.interaction.networking

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionClosingReason
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import strings.StringLookup

@Singleton
internal class LivebankInteractionCallsProvider @Inject constructor(
    private val interactionNetworking: InteractionNetworking
) : InteractionCallsProvider {

    override fun verifyInteractionExists() = interactionNetworking.verifyInteractionExists()

    /**
     * subscribeOn(io) makes the subscription run on an io thread, and with it any work the Single
     * defers until then.
     */
    private fun callTerminate(reason: InteractionClosingReason): Single<Boolean> {
        Timber.d(StringLookup.get(36128) + reason)
        return interactionNetworking.disconnectFromInteraction(reason)
            .doOnSuccess { Timber.d(StringLookup.get(36131) + reason + StringLookup.get(36132)) }
            .doOnError { Timber.e(it, StringLookup.get(36133)) }
            .subscribeOn(Schedulers.io())
    }

    override fun createInteraction(
        networkDiagnosticResults: NetworkDiagnosticResults,
        interactionType: InteractionType
    ): Single<InteractionSummaryDTO> =
        Single.create { source ->
            if (!source.isDisposed) {
                interactionNetworking.createInteraction(networkDiagnosticResults, interactionType)
                    .subscribe(
                        {
                            source.onSuccess(it)
                        },
                        {
                            source.onError(it)
                        }
                    )
            }
        }

    /**
     * ignoreElement discards the Boolean, so a false result still completes normally.
     */
    override fun disconnectFromInteraction(closingReason: InteractionClosingReason): Completable =
        callTerminate(closingReason).ignoreElement()

    override fun notifyClientInactive() {
        // This call bypasses callTerminate, so no io scheduler is applied here and its logging
        // differs from the disconnect path.
        interactionNetworking.disconnectFromInteraction(InteractionClosingReason.ClientInactivity).subscribe(
            { Timber.d(StringLookup.get(36137)) },
            { Timber.e(it, StringLookup.get(36138)) }
        )
    }

    override fun verifyInteractionExists(success: Action1<ExistingInteractionInfoDTO>, error: Action1<Throwable>) {
        interactionNetworking.verifyInteractionExists().subscribe(
            { success.call(it) },
            { error.call(it) }
        )
    }
}
