/*
 * Builds the requests for opening, closing and checking a remote interaction and wraps each
 * asynchronous service callback in an RxJava Single. createInteraction first assembles a
 * CreateInteractionRequest from network diagnostics, client system info, the shared interaction
 * object and the session's engagement model. It then calls the interaction service once per
 * subscription. The screen-share-invitation flag on the shared interaction object is copied into
 * the request and reset to false once the create Single ends. Closing goes through the operations
 * service, while the existence check goes through the interaction service.
 */
package com.zennotor.vcc.android.components.interaction.networking

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.SingleOnSubscribe
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.rest.CloseInteractionRequest
import com.zennotor.vcc.android.rest.CreateInteractionRequest
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionClosingReason
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService
import com.zennotor.vcc.shared.communication.service.IInteractionService
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import strings.StringLookup

@Singleton public class LivebankInteractionNetworking @Inject constructor(interactionService: IInteractionService, interactionOperationsService: IInteractionOperationsService, clientSystemInfoProvider: IClientSystemInfoProvider, interactionObject: IInteractionObject, sessionObject: ISessionObject) : InteractionNetworking {

    private val interactionService = interactionService

    private val interactionOperationsService = interactionOperationsService

    private val clientSystemInfoProvider = clientSystemInfoProvider

    private val interactionObject = interactionObject

    private val sessionObject = sessionObject

    /**
     * Every input is read at call time, so the request is a snapshot: later changes to the session
     * or interaction object do not reach a request already built.
     */
    private fun buildCreateInteractionRequest(networkDiagnosticResults: NetworkDiagnosticResults, interactionType: InteractionType?): CreateInteractionRequest {
        var request = CreateInteractionRequest()
        request.setIsRawTcpConnectionAvailable(networkDiagnosticResults.isRawTCPConnectionAvailable())
        request.setClientNetworkSpeedTestResultKbps(networkDiagnosticResults.getKiloBytesPerSec())
        request.setClientSystemInfo(this.clientSystemInfoProvider.getClientSystemInfo())
        request.setClientMediaEngine(networkDiagnosticResults.getClientMediaEngine())
        // A null type leaves the medium type unset instead of mapping it to a default name.
        request.setMediumType(if (interactionType == null) null else this.getInteractionTypeAsString(interactionType))
        request.setIsFromScreenShareInvitation(this.interactionObject.isFromScreenShareInvitation)
        var rmEngagementModelDTO = this.sessionObject.rmEngagementModelDTO
        // A missing DTO and a DTO whose flag is null both count as disabled, so the request always
        // carries a concrete boolean.
        var isRMEngagementModelEnabled = if (rmEngagementModelDTO == null) false else rmEngagementModelDTO.isRMEngagementModelEnabled ?: false
        request.setIsNewEngagementModelEnabled(isRMEngagementModelEnabled)
        Timber.d(StringLookup.get(7018), request)
        return request
    }

    public override fun createInteraction(networkDiagnosticResults: NetworkDiagnosticResults, interactionType: InteractionType): Single<InteractionSummaryDTO> {
        // The request is built when createInteraction is called, not on subscription, so the
        // screen-share flag is captured before doFinally can clear it; a resubscription reuses
        // this same request object.
        var request = this.buildCreateInteractionRequest(networkDiagnosticResults, interactionType)
        return Single.create<InteractionSummaryDTO>(SingleOnSubscribe<InteractionSummaryDTO>({ emitter ->
            if (emitter.isDisposed()) {
                return@SingleOnSubscribe
            }

            Timber.d(StringLookup.get(7021) +
            this.interactionObject.isFromScreenShareInvitation)
            // Because of subscribeOn(Schedulers.io()) at the end of the chain, this service call
            // is started from an IO scheduler thread.
            this.interactionService.createInteraction(request,
            { dto ->
                Timber.d(StringLookup.get(7022), dto)
                // The success callback settles the Single with the DTO as received; the error
                // callback passes the failure through unchanged.
                emitter.onSuccess(dto)
            },
            { e -> emitter.onError(e) })
        })).doFinally({
            // doFinally runs after success, error or disposal, so the invitation flag is cleared
            // for the next interaction whichever way this attempt ends.
            this.interactionObject.isFromScreenShareInvitation = false
            Timber.d(StringLookup.get(7024) +
            this.interactionObject.isFromScreenShareInvitation)
        }).subscribeOn(Schedulers.io())
    }

    /**
     * A successful terminate maps to true, and a failure arrives as an error, never as false. No
     * scheduler is set here, so the terminate call runs on the subscribing thread.
     */
    public override fun disconnectFromInteraction(reason: InteractionClosingReason): Single<Boolean> {
        var request = CloseInteractionRequest()
        request.setReason(reason)
        return Single.create(SingleOnSubscribe<Boolean>({ emitter ->
            if (emitter.isDisposed()) {
                return@SingleOnSubscribe
            }

            this.interactionOperationsService.terminate(request,
            { emitter.onSuccess(true) }) { e -> emitter.onError(e) }
        }))
    }

    // Maps the numeric interaction type value to its medium type name.
    private fun getInteractionTypeAsString(interactionType: InteractionType): String {
        var value: String
        // Values other than 0, 1 and 2 all fall to the same default entry, so a new type value
        // gets that name unless a branch is added for it.
        when (interactionType.getValue()) {
            0 ->
                value = StringLookup.get(7030)
            1 ->
                value = StringLookup.get(7029)
            2 ->
                value = StringLookup.get(7028)
            else ->
                value = StringLookup.get(7027)
        }

        return value
    }

    /**
     * Emits the service's existing-interaction info or its error; like disconnect, it sets no
     * scheduler and starts one lookup per subscription.
     */
    public override fun verifyInteractionExists(): Single<ExistingInteractionInfoDTO> {
        return Single.create<ExistingInteractionInfoDTO>(SingleOnSubscribe<ExistingInteractionInfoDTO>({ emitter ->
            if (emitter.isDisposed()) {
                return@SingleOnSubscribe
            }

            this.interactionService.getExistingInteraction(
            { emitter.onSuccess(it) },
            { emitter.onError(it) })
        }))
    }
}
