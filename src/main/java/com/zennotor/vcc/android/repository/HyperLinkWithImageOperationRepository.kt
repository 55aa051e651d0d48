/*
 * Fetches hyperlink metadata through hyperLinkWithImageOperationService, using the same sequence
 * as the other repositories here. It decodes a request name and stops with an empty Observable if
 * either BaseRepository guard returns true. Otherwise it wraps the request, adds identifiers,
 * prepares it with the injected Gson, logs it, calls the service and passes its Response through
 * handleResponse via flatMap.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataRequest
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataResponse
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.HyperLinkWithImageOperationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import retrofit2.Response
import strings2.StringDecoder
import com.gartenix.reactivex.Observable

/**
 * As in the other repositories, only the service and gson are held; the remaining six arguments go
 * to BaseRepository.
 */
@Singleton
class HyperLinkWithImageOperationRepository constructor(
    private val hyperLinkWithImageOperationService: HyperLinkWithImageOperationService,
    @param:Named("gson_default") private val gson: Gson,
    sessionObject: ISessionObject,
    interactionObject: IInteractionObject,
    interactionEventAggregator: IInteractionEventAggregator,
    executionIdGenerator: ExecutionIdGenerator,
    interactionConfig: InteractionConfig,
    sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor) {

    fun getHyperLinkMetadata(request: GetHyperLinkMetadataRequest): Observable<GetHyperLinkMetadataResponse> {
        val requestName = StringDecoder.decode(22496)
        if (checkSessionExpired(requestName)) {
            return Observable.empty()
        }
        if (checkInteractionValues(requestName)) {
            return Observable.empty()
        }

        // The same restRequest object goes to the next two calls, to logRequest and to the
        // service, so any change an earlier call makes to it is seen by the later ones.
        val restRequest: RestRequest<GetHyperLinkMetadataRequest> = RestRequest<GetHyperLinkMetadataRequest>(request)
        addRequestIdentifiers(restRequest, requestName)
        restRequest.prepare(gson)

        // Logging happens after prepare(gson), so logRequest receives restRequest after prepare
        // has run on it.
        logRequest(StringDecoder.decode(22498), requestName, restRequest)

        val observableResponse: Observable<Response<GetHyperLinkMetadataResponse>> =
            hyperLinkWithImageOperationService.getHyperLinkMetadata(restRequest)
        // The service result is a retrofit2 Response, so the Observable from handleResponse has to
        // emit the bare GetHyperLinkMetadataResponse to match this method's return type.
        return observableResponse.flatMap { response ->
            handleResponse(
                response,
                requestName
            )
        }
    }
}
