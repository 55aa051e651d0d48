/*
 * Sends each client operation to the remote ClientOperationService through one fixed sequence: run
 * the guard checks, wrap the payload in a RestRequest, add identifiers, log the request, then call
 * the service and pass each reply through handleResponse. The public methods differ only in
 * payload type, the decoded method name, the result type and the service call they make. The
 * guards, identifier stamping and logging all run when a method is called, not when the returned
 * Observable is subscribed. As a result, a stream built before the session lapses is not checked
 * again when it is subscribed later.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferAgreementDTO
import com.zennotor.vcc.android.rest.AuthenticateClientRequest
import com.zennotor.vcc.android.rest.AuthorizeOperationRequest
import com.zennotor.vcc.android.rest.ClientBanResultDTO
import com.zennotor.vcc.android.rest.ClientWindowStateChangeDto
import com.zennotor.vcc.android.rest.DownloadAvatarRequest
import com.zennotor.vcc.android.rest.DownloadAvatarResponse
import com.zennotor.vcc.android.rest.ExtendConnectionPreferenceDTO
import com.zennotor.vcc.android.rest.FileSendingFinishedRequest
import com.zennotor.vcc.android.rest.GetFileChunkRequest
import com.zennotor.vcc.android.rest.GetFileChunkResponse
import com.zennotor.vcc.android.rest.GetFilePreviewRequest
import com.zennotor.vcc.android.rest.GetFilePreviewResponse
import com.zennotor.vcc.android.rest.NotifyClientActivityChangedRequest
import com.zennotor.vcc.android.rest.NotifyClientPhoneCallDTO
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.StartOlpAgreementDTO
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.ClientOperationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import strings2.StringDecoder
import com.gartenix.reactivex.Observable

/**
 * Sends client operations to the server. Each call returns an empty stream when the
 * session has expired or the interaction values are not valid.
 */
@Singleton
class ClientOperationRepository
    /**
     * The class keeps only the service and the Gson instance qualified as gson_default; the
     * session, interaction, event, execution-id, config and inactivity collaborators are passed
     * straight to the BaseRepository constructor and are not stored here.
     */
    constructor(
        private val clientOperationService: ClientOperationService,
        @Named("gson_default") private val gson: Gson,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        sessionInactivityMonitor: SessionInactivityMonitor,
    ) : BaseRepository(
            sessionObject = sessionObject,
            interactionObject = interactionObject,
            interactionEventAggregator = interactionEventAggregator,
            executionIdGenerator = executionIdGenerator,
            interactionConfig = interactionConfig,
            sessionInactivityMonitor = sessionInactivityMonitor,
        ) {
        // The method name is decoded once per call and then reused for both guards,
        // addRequestIdentifiers, logRequest and handleResponse, so all of them label the same
        // operation.
        fun authenticate(request: AuthenticateClientRequest): Observable<Unit?> {
            val methodName = StringDecoder.decode(35747)
            // Because || short-circuits, checkInteractionValues is not called when
            // checkSessionExpired returns true; either check returning true aborts the operation.
            if (checkSessionExpired(methodName) ||
                checkInteractionValues(methodName)
            ) {
                // Observable.empty completes at once without emitting, so no service call is made
                // and a subscriber's onNext never fires; callers must not wait for a value.
                return Observable.empty()
            }

            val restRequest = RestRequest(request)
            // Identifiers are added before prepare, so they are already on the request when
            // prepare runs with the gson_default instance.
            addRequestIdentifiers(restRequest, methodName)
            restRequest.prepare(gson)

            // logRequest takes a second decoded string besides the method name, and it runs at
            // call time, so the request is logged even if the returned stream is never subscribed.
            logRequest(StringDecoder.decode(35749), methodName, restRequest)
            // flatMap replaces each service response with the stream handleResponse returns for
            // it, so what subscribers receive is decided by handleResponse and not by the raw
            // service response.
            return clientOperationService.authenticate(restRequest)
                .flatMap { response -> handleResponse(response, methodName) }
        }

        // Same guard, identify, prepare, log and send sequence as authenticate, carrying an
        // AuthorizeOperationRequest to the service's authorize call.
        fun authorize(request: AuthorizeOperationRequest): Observable<Unit?> {
            val methodName = StringDecoder.decode(35752)
            if (checkSessionExpired(methodName) ||
                checkInteractionValues(methodName)
            ) {
                return Observable.empty()
            }

            val restRequest = RestRequest(request)
            addRequestIdentifiers(restRequest, methodName)
            restRequest.prepare(gson)

            logRequest(StringDecoder.decode(35754), methodName, restRequest)
            return clientOperationService.authorize(restRequest)
                .flatMap { response -> handleResponse(response, methodName) }
        }

        // This operation has no payload, so it sends a request that wraps Unit.
        fun cancelAuthentication(): Observable<Unit?> {
            val methodName = StringDecoder.decode(35756)
            if (checkSessionExpired(methodName) ||
                checkInteractionValues(methodName)
            ) {
                return Observable.empty()
            }

            // Unlike the payload-carrying methods, this request goes to logRequest and the service
            // without prepare(gson) ever being called on it.
            val restRequest = RestRequest(Unit)
            addRequestIdentifiers(restRequest, methodName)

            logRequest(StringDecoder.decode(35758), methodName, restRequest)
            return clientOperationService.cancelAuthentication(restRequest)
                .flatMap { response -> handleResponse(response, methodName) }
        }

        // This is the payload-less counterpart for authorization: it wraps Unit, skips prepare and
        // otherwise follows the same guard, log and send order as cancelAuthentication.
        fun cancelAuthorization(): Observable<Unit?> {
            val methodName = StringDecoder.decode(35760)
            if (checkSessionExpired(methodName) ||
                checkInteractionValues(methodName)
            ) {
                return Observable.empty()
            }

            val restRequest = RestRequest(Unit)
            addRequestIdentifiers(restRequest, methodName)

            logRequest(StringDecoder.decode(35762), methodName, restRequest)
            return clientOperationService.cancelAuthorization(restRequest)
                .flatMap { response -> handleResponse(response, methodName) }
        }

        // Forwards a ClientWindowStateChangeDto; if either guard fails at call time, the change is
        // never sent and the caller just sees completion.
        fun clientWindowStateChanged(request: ClientWindowStateChangeDto): Observable<Unit?> {
            val methodName = StringDecoder.decode(35765)
            if (checkSessionExpired(methodName) ||
                checkInteractionValues(methodName)
            ) {
                return Observable.empty()
            }

            val restRequest = RestRequest(request)
            addRequestIdentifiers(restRequest, methodName)
            restRequest.prepare(gson)

            logRequest(StringDecoder.decode(35767), methodName, restRequest)
            return clientOperationService.clientWindowStateChanged(restRequest)
                .flatMap { response -> handleResponse(response, methodName) }
        }

        // Forwards a ClientBanResultDTO; the Unit? result only signals that handleResponse
        // produced an outcome, since no data comes back to the caller.
        fun confirmBanExecution(request: ClientBanResultDTO): Observable<Unit?> {
            val methodName = StringDecoder.decode(35770)
            if (checkSessionExpired(methodName) ||
                checkInteractionValues(methodName)
            ) {
                return Observable.empty()
            }

            val restRequest = RestRequest(request)
            addRequestIdentifiers(restRequest, methodName)
            restRequest.prepare(gson)

            logRequest(StringDecoder.decode(35772), methodName, restRequest)
            return clientOperationService.confirmBanExecution(restRequest)
                .flatMap { response -> handleResponse(response, methodName) }
        }

        // This is one of the methods whose stream carries data: each service reply becomes a
        // DownloadAvatarResponse? through handleResponse rather than Unit?.
        fun downloadAvatarImages(request: DownloadAvatarRequest): Observable<DownloadAvatarResponse?> {
            val methodName = StringDecoder.decode(35775)
            if (checkSessionExpired(methodName) ||
                checkInteractionValues(methodName)
            ) {
                return Observable.empty()
            }

            // The request wraps the caller's DownloadAvatarRequest and is prepared with gson
            // before it is logged and sent.
            val restRequest = RestRequest(request)
            addRequestIdentifiers(restRequest, methodName)
            restRequest.prepare(gson)

            logRequest(StringDecoder.decode(35777), methodName, restRequest)
            return clientOperationService.downloadAvatarImages(restRequest)
                .flatMap { response -> handleResponse(response, methodName) }
        }

        // This method takes no input yet returns avatar data: the request wraps Unit and skips
        // prepare, but handleResponse still yields a DownloadAvatarResponse? for each reply.
        fun downloadCurrentConsultantAvatarImages(): Observable<DownloadAvatarResponse?> {
            val methodName = StringDecoder.decode(35779)
            if (checkSessionExpired(methodName) ||
                checkInteractionValues(methodName)
            ) {
                return Observable.empty()
            }

            val restRequest = RestRequest(Unit)
            addRequestIdentifiers(restRequest, methodName)

            logRequest(StringDecoder.decode(35781), methodName, restRequest)
            return clientOperationService.downloadCurrentConsultantAvatarImages(restRequest)
                .flatMap { response -> handleResponse(response, methodName) }
        }

        // Forwards an ExtendConnectionPreferenceDTO using the same prepared-payload path as
        // authenticate.
        fun extendConnectionPreference(request: ExtendConnectionPreferenceDTO): Observable<Unit?> {
            val methodName = StringDecoder.decode(35784)
            if (checkSessionExpired(methodName) ||
                checkInteractionValues(methodName)
            ) {
                return Observable.empty()
            }

            val restRequest = RestRequest(request)
            addRequestIdentifiers(restRequest, methodName)
            restRequest.prepare(gson)

            logRequest(StringDecoder.decode(35786), methodName, restRequest)
            return clientOperationService.extendConnectionPreference(restRequest)
                .flatMap { response -> handleResponse(response, methodName) }
        }

        // Forwards a FileSendingFinishedRequest; when the guards fail, nothing is sent and the
        // stream completes empty.
        fun fileSendingFinished(request: FileSendingFinishedRequest): Observable<Unit?> {
            val methodName = StringDecoder.decode(35789)
            if (checkSessionExpired(methodName) ||
                checkInteractionValues(methodName)
            ) {
                return Observable.empty()
            }

            val restRequest = RestRequest(request)
            addRequestIdentifiers(restRequest, methodName)
            restRequest.prepare(gson)

            logRequest(StringDecoder.decode(35791), methodName, restRequest)
            return clientOperationService.fileSendingFinished(restRequest)
                .flatMap { response -> handleResponse(response, methodName) }
        }

        // Each call fetches at most what one GetFileChunkRequest describes, and the response
        // arrives as GetFileChunkResponse? via handleResponse.
        fun getFileChunk(request: GetFileChunkRequest): Observable<GetFileChunkResponse?> {
            val methodName = StringDecoder.decode(35794)
            if (checkSessionExpired(methodName) ||
                checkInteractionValues(methodName)
            ) {
                // A caller that loops over chunks should treat this empty completion as the
                // operation being skipped, because no chunk and no error is emitted.
                return Observable.empty()
            }

            val restRequest = RestRequest(request)
            addRequestIdentifiers(restRequest, methodName)
            restRequest.prepare(gson)

            logRequest(StringDecoder.decode(35796), methodName, restRequest)
            return clientOperationService.getFileChunk(restRequest)
                .flatMap { response -> handleResponse(response, methodName) }
        }

        // Forwards a GetFilePreviewRequest and emits GetFilePreviewResponse? values produced by
        // handleResponse from each service reply.
        fun getFilePreview(request: GetFilePreviewRequest): Observable<GetFilePreviewResponse?> {
            val methodName = StringDecoder.decode(35799)
            if (checkSessionExpired(methodName) ||
                checkInteractionValues(methodName)
            ) {
                return Observable.empty()
            }

            val restRequest = RestRequest(request)
            addRequestIdentifiers(restRequest, methodName)
            restRequest.prepare(gson)

            logRequest(StringDecoder.decode(35801), methodName, restRequest)
            return clientOperationService.getFilePreview(restRequest)
                .flatMap { response -> handleResponse(response, methodName) }
        }

        // Forwards a NotifyClientActivityChangedRequest; the guards are evaluated when this method
        // is called, not when the result is subscribed.
        fun notifyClientActivityChanged(request: NotifyClientActivityChangedRequest): Observable<Unit?> {
            val methodName = StringDecoder.decode(35804)
            if (checkSessionExpired(methodName) ||
                checkInteractionValues(methodName)
            ) {
                return Observable.empty()
            }

            val restRequest = RestRequest(request)
            addRequestIdentifiers(restRequest, methodName)
            restRequest.prepare(gson)

            logRequest(StringDecoder.decode(35806), methodName, restRequest)
            return clientOperationService.notifyClientActivityChanged(restRequest)
                .flatMap { response -> handleResponse(response, methodName) }
        }

        // Forwards a NotifyClientPhoneCallDTO using the same prepare-before-log order as the other
        // payload methods.
        fun notifyClientPhoneCall(request: NotifyClientPhoneCallDTO): Observable<Unit?> {
            val methodName = StringDecoder.decode(35809)
            if (checkSessionExpired(methodName) ||
                checkInteractionValues(methodName)
            ) {
                return Observable.empty()
            }

            val restRequest = RestRequest(request)
            addRequestIdentifiers(restRequest, methodName)
            restRequest.prepare(gson)

            logRequest(StringDecoder.decode(35811), methodName, restRequest)
            return clientOperationService.notifyClientPhoneCall(restRequest)
                .flatMap { response -> handleResponse(response, methodName) }
        }

        // Forwards an AbortOlpMoneyTransferAgreementDTO to the service method of the same name,
        // using the shared guard, identify, prepare, log and send order.
        fun receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(request: AbortOlpMoneyTransferAgreementDTO): Observable<Unit?> {
            val methodName = StringDecoder.decode(35814)
            if (checkSessionExpired(methodName) ||
                checkInteractionValues(methodName)
            ) {
                return Observable.empty()
            }

            val restRequest = RestRequest(request)
            addRequestIdentifiers(restRequest, methodName)
            restRequest.prepare(gson)

            logRequest(StringDecoder.decode(35816), methodName, restRequest)
            return clientOperationService.receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(restRequest)
                .flatMap { response -> handleResponse(response, methodName) }
        }

        // Forwards a StartOlpAgreementDTO; this follows the same path as the abort agreement above
        // and differs only in payload and service call.
        fun receiveClientAgreementToStartOlp(request: StartOlpAgreementDTO): Observable<Unit?> {
            val methodName = StringDecoder.decode(35819)
            if (checkSessionExpired(methodName) ||
                checkInteractionValues(methodName)
            ) {
                return Observable.empty()
            }

            val restRequest = RestRequest(request)
            addRequestIdentifiers(restRequest, methodName)
            restRequest.prepare(gson)

            logRequest(StringDecoder.decode(35821), methodName, restRequest)
            return clientOperationService.receiveClientAgreementToStartOlp(restRequest)
                .flatMap { response -> handleResponse(response, methodName) }
        }

        // This operation has no payload and is the last of the Unit-wrapping methods; it skips
        // prepare(gson) and returns Unit? from handleResponse.
        fun requestSurvey(): Observable<Unit?> {
            val methodName = StringDecoder.decode(35823)
            if (checkSessionExpired(methodName) ||
                checkInteractionValues(methodName)
            ) {
                return Observable.empty()
            }

            val restRequest = RestRequest(Unit)
            addRequestIdentifiers(restRequest, methodName)

            logRequest(StringDecoder.decode(35825), methodName, restRequest)
            // As in every method here, the service call runs only when the returned Observable is
            // subscribed, while the checks and logging above have already run.
            return clientOperationService.requestSurvey(restRequest)
                .flatMap { response -> handleResponse(response, methodName) }
        }
    }
