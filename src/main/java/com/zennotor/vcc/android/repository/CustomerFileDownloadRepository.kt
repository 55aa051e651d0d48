/*
 * Exposes three history-file calls of CustomerFileDownloadService (chunk, preview and list) as
 * Observables typed by their response classes. Each method runs the shared BaseRepository steps in
 * one fixed order: decoded method name, session-expiry check, interaction-value check, RestRequest
 * with identifiers then prepare(gson), log, service call, and handleResponse in flatMap. The
 * methods keep no state of their own between calls, so they are independent and can be called in
 * any order.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.GetFileChunkRequest
import com.zennotor.vcc.android.rest.GetFileChunkResponse
import com.zennotor.vcc.android.rest.GetFilePreviewRequest
import com.zennotor.vcc.android.rest.GetFilePreviewResponse
import com.zennotor.vcc.android.rest.GetHistoryFileListRequest
import com.zennotor.vcc.android.rest.GetHistoryFileListResponse
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.CustomerFileDownloadService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import strings2.StringDecoder
import com.gartenix.reactivex.Observable

/**
 * Only the service and the named Gson are stored; the remaining six constructor arguments are
 * forwarded unchanged to BaseRepository.
 */
@Singleton
class CustomerFileDownloadRepository(private val customerFileDownloadService: CustomerFileDownloadService,
                                     @Named("gson_default") private val gson: Gson,
                                     sessionObject: ISessionObject,
                                     interactionObject: IInteractionObject,
                                     interactionEventAggregator: IInteractionEventAggregator,
                                     executionIdGenerator: ExecutionIdGenerator,
                                     interactionConfig: InteractionConfig,
                                     sessionInactivityMonitor: SessionInactivityMonitor)
    : BaseRepository(
        sessionObject,
        interactionObject,
        interactionEventAggregator,
        executionIdGenerator,
        interactionConfig,
        sessionInactivityMonitor) {

    fun getHistoryFileChunk(payload: GetFileChunkRequest): Observable<GetFileChunkResponse> {
        // Each method uses its own pair of decoded values: one is the method name passed to every
        // helper, and the other is the first logRequest argument.
        val methodName = StringDecoder.decode(20853)

        // If either check returns true, the call ends with Observable.empty() and the service is
        // never contacted.
        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        // apply returns the same RestRequest after both helpers run on it, identifiers first and
        // prepare second, so the object that is logged and sent is the prepared one.
        val request = RestRequest(payload).apply {
            addRequestIdentifiers(this, methodName)
            prepare(gson)
        }
        logRequest(StringDecoder.decode(20855), methodName, request)

        // No retry is applied, so one failed chunk request ends this Observable with an error, and
        // that chunk has to be requested again with a new call.
        return customerFileDownloadService
            .getHistoryFileChunk(request)
            .flatMap { handleResponse<GetFileChunkResponse>(it, methodName) }
    }

    fun getHistoryFilePreview(payload: GetFilePreviewRequest): Observable<GetFilePreviewResponse> {
        val methodName = StringDecoder.decode(20858)

        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        val request = RestRequest(payload).apply {
            addRequestIdentifiers(this, methodName)
            prepare(gson)
        }
        logRequest(StringDecoder.decode(20860), methodName, request)

        return customerFileDownloadService
            .getHistoryFilePreview(request)
            .flatMap { handleResponse<GetFilePreviewResponse>(it, methodName) }
    }

    fun getHistoryFilesList(payload: GetHistoryFileListRequest): Observable<GetHistoryFileListResponse> {
        val methodName = StringDecoder.decode(20863)

        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        val request = RestRequest(payload).apply {
            addRequestIdentifiers(this, methodName)
            prepare(gson)
        }
        logRequest(StringDecoder.decode(20865), methodName, request)

        return customerFileDownloadService
            .getHistoryFilesList(request)
            .flatMap { handleResponse<GetHistoryFileListResponse>(it, methodName) }
    }

}
