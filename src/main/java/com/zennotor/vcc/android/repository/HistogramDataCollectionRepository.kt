/*
 * Sends histogram-data chunks to the server through histogramDataCollectionService, using the same
 * sequence as FileUploadRepository: decode a name, guard, wrap, add identifiers, prepare, log,
 * call and handle. The single method returns an empty Observable when either guard returns true.
 * Otherwise it calls the service, whose result wraps a retrofit2 Response, and uses flatMap
 * through handleResponse to produce an Observable of UpdateHistogramDataResponse.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.UpdateHistogramDataRequest
import com.zennotor.vcc.android.rest.UpdateHistogramDataResponse
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.HistogramDataCollectionService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import retrofit2.Response
import strings2.StringDecoder
import com.gartenix.reactivex.Observable

@Singleton
class HistogramDataCollectionRepository constructor(
    private val histogramDataCollectionService: HistogramDataCollectionService,
    @param:Named("gson_default") private val gson: Gson,
    sessionObject: ISessionObject,
    interactionObject: IInteractionObject,
    interactionEventAggregator: IInteractionEventAggregator,
    executionIdGenerator: ExecutionIdGenerator,
    interactionConfig: InteractionConfig,
    sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor) {

    fun uploadHistogramDataChunk(request: UpdateHistogramDataRequest): Observable<UpdateHistogramDataResponse> {
        // This requestName labels both guard checks, addRequestIdentifiers, logRequest and
        // handleResponse, so all five see the same name for this call.
        val requestName = StringDecoder.decode(28460)
        if (checkSessionExpired(requestName)) {
            return Observable.empty()
        }

        // This check is reached only when checkSessionExpired returned false.
        if (checkInteractionValues(requestName)) {
            return Observable.empty()
        }

        val restRequest = RestRequest(request)
        addRequestIdentifiers(restRequest, requestName)
        restRequest.prepare(gson)

        logRequest(StringDecoder.decode(28462), requestName, restRequest)

        // The service yields Response<UpdateHistogramDataResponse>, so the Observable from
        // handleResponse has to emit the bare UpdateHistogramDataResponse to match this method's
        // return type.
        val observableResponse: Observable<Response<UpdateHistogramDataResponse>> = histogramDataCollectionService.uploadHistogramDataChunk(restRequest)
        return observableResponse.flatMap { response ->
            handleResponse(
                response, requestName
            )
        }
    }
}
