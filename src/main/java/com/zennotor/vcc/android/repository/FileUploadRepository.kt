/*
 * Sends three kinds of file-upload REST calls through fileUploadService, each using the same steps
 * inherited from BaseRepository. Each public method decodes a request name and runs two guard
 * checks. It then wraps the payload in a RestRequest, passes it to addRequestIdentifiers and
 * prepare(gson), logs it, and maps the service's Observable through handleResponse. The class
 * keeps no state between calls, so it enforces no order among the three methods; any sequencing of
 * prepare, chunk and finished calls is up to the caller.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.UploadFileChunkRequest
import com.zennotor.vcc.android.rest.UploadFileChunkResponse
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.android.rest.UploadFilePrepareResponse
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.FileUploadService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import strings2.StringDecoder
import com.gartenix.reactivex.Observable

/**
 * Only fileUploadService and gson are kept as properties, and the gson_default qualifier selects
 * which Gson binding is injected. The other six constructor arguments go straight to
 * BaseRepository.
 */
@Singleton
class FileUploadRepository constructor(
    private val fileUploadService: FileUploadService,
    @param:Named("gson_default") private val gson: Gson,
    sessionObject: ISessionObject,
    interactionObject: IInteractionObject,
    interactionEventAggregator: IInteractionEventAggregator,
    executionIdGenerator: ExecutionIdGenerator,
    interactionConfig: InteractionConfig,
    sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor) {
    /**
     * Emits Unit through handleResponse. If either check at the start returns true, it returns
     * Observable.empty() and no request is sent.
     */
    fun fileUploadingFinished(request: FileUploadingFinishedRequest): Observable<Unit> {
        val requestName = StringDecoder.decode(10058)
        // Both guards run when this method is called, not when the returned Observable is
        // subscribed, so a state change between those two moments is not checked here.
        if (checkSessionExpired(requestName)) {
            // Observable.empty() completes with no item and no error, so a subscriber sees only
            // onComplete and cannot tell a skipped call from one that emitted nothing.
            return Observable.empty()
        }

        if (checkInteractionValues(requestName)) {
            return Observable.empty()
        }

        val restRequest = RestRequest(request)
        addRequestIdentifiers(restRequest, requestName)
        // This runs after addRequestIdentifiers, so whatever that call attached is already on
        // restRequest when prepare(gson) is invoked.
        restRequest.prepare(gson)

        logRequest(StringDecoder.decode(10060), requestName, restRequest)

        val observableResponse = fileUploadService.fileUploadingFinished(restRequest)
        // handleResponse returns an Observable, so flatMap flattens it; whatever it emits or
        // signals for each service response becomes this method's output.
        return observableResponse.flatMap { response ->
            handleResponse(
                response, requestName
            )
        }
    }

    fun uploadFileChunk(request: UploadFileChunkRequest): Observable<UploadFileChunkResponse> {
        val requestName = StringDecoder.decode(10063)
        // The guards run in the same order as in fileUploadingFinished: if checkSessionExpired
        // returns true, checkInteractionValues is never called.
        if (checkSessionExpired(requestName)) {
            return Observable.empty()
        }

        if (checkInteractionValues(requestName)) {
            return Observable.empty()
        }

        val restRequest = RestRequest(request)
        addRequestIdentifiers(restRequest, requestName)
        restRequest.prepare(gson)

        logRequest(StringDecoder.decode(10065), requestName, restRequest)

        val observableResponse = fileUploadService.uploadFileChunk(restRequest)
        return observableResponse.flatMap { response ->
            handleResponse(
                response, requestName
            )
        }
    }

    fun uploadFilePrepare(request: UploadFilePrepareRequest): Observable<UploadFilePrepareResponse> {
        val requestName = StringDecoder.decode(10068)
        if (checkSessionExpired(requestName)) {
            return Observable.empty()
        }

        if (checkInteractionValues(requestName)) {
            return Observable.empty()
        }

        val restRequest = RestRequest(request)
        addRequestIdentifiers(restRequest, requestName)
        restRequest.prepare(gson)

        logRequest(StringDecoder.decode(10070), requestName, restRequest)

        val observableResponse = fileUploadService.uploadFilePrepare(restRequest)
        return observableResponse.flatMap { response ->
            handleResponse(
                response, requestName
            )
        }
    }
}
