/*
 * Sends two kinds of log payload, a LogInfoDTO and an InteractionLogDto, through LogService. Both
 * go through the same guarded sequence: session and interaction checks, identifier stamping, Gson
 * preparation, request logging, then flatMap into handleResponse. Both methods return
 * Observable<Unit>, which is empty when a check fails.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.InteractionLogDto
import com.zennotor.vcc.android.rest.LogInfoDTO
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.LogService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import strings2.StringDecoder
import com.gartenix.reactivex.Observable

/**
 * The Gson is the instance bound as "gson_default"; the other constructor arguments only feed
 * BaseRepository.
 */
@Singleton
class LogRepository constructor(
    private val logService: LogService,
    @Named("gson_default") private val gson: Gson,
    sessionObject: ISessionObject,
    interactionObject: IInteractionObject,
    interactionEventAggregator: IInteractionEventAggregator,
    executionIdGenerator: ExecutionIdGenerator,
    interactionConfig: InteractionConfig,
    sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(
    sessionObject,
    interactionObject,
    interactionEventAggregator,
    executionIdGenerator,
    interactionConfig,
    sessionInactivityMonitor
) {

    fun log(request: LogInfoDTO): Observable<Unit> {
        val flowName = StringDecoder.decode(49463)

        // A failed check drops the entry: the empty Observable completes with no item and no
        // error, and LogService is never called. The second check runs only if the first returns
        // false.
        if (checkSessionExpired(flowName) || checkInteractionValues(flowName)) {
            return Observable.empty()
        }

        val restRequest = RestRequest(request)
        addRequestIdentifiers(restRequest, flowName)

        restRequest.prepare(gson)

        // The flow name is passed as both the first and the second argument here, whereas
        // logInteraction decodes a separate value for the first.
        logRequest(flowName, flowName, restRequest)

        return logService.log(restRequest).flatMap {
            handleResponse(it, flowName)
        }
    }

    fun logInteraction(request: InteractionLogDto): Observable<Unit> {
        val flowName = StringDecoder.decode(49467)

        if (checkSessionExpired(flowName) || checkInteractionValues(flowName)) {
            return Observable.empty()
        }

        val restRequest = RestRequest(request)
        addRequestIdentifiers(restRequest, flowName)

        restRequest.prepare(gson)

        logRequest(StringDecoder.decode(49469), flowName, restRequest)

        // Same flatMap shape as log; only the service method and the flow name differ.
        return logService.logInteraction(restRequest).flatMap {
            handleResponse(it, flowName)
        }
    }
}
