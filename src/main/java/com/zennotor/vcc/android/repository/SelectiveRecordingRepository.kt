/*
 * Submits a decision about a recording state change through SelectiveRecordingService.
 * decideOnRecordingStateChange first runs the inherited session and interaction checks, and
 * returns an empty Observable if either reports true. It then wraps the decision in a RestRequest,
 * adds identifiers, prepares it with the default Gson, logs it and sends it. Responses go through
 * handleResponse, and the result is typed Observable<Unit>, so callers get no payload back.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.DecideOnRecordingStateChangeRequest
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.SelectiveRecordingService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import strings2.StringDecoder
import com.gartenix.reactivex.Observable
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton

@Singleton
class SelectiveRecordingRepository(
    private val selectiveRecordingService: SelectiveRecordingService,
    @Named("gson_default") private val gson: Gson,
    sessionObject: ISessionObject,
    interactionObject: IInteractionObject,
    interactionEventAggregator: IInteractionEventAggregator,
    executionIdGenerator: ExecutionIdGenerator,
    interactionConfig: InteractionConfig,
    sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(
    sessionObject = sessionObject,
    interactionObject = interactionObject,
    interactionEventAggregator = interactionEventAggregator,
    executionIdGenerator = executionIdGenerator,
    interactionConfig = interactionConfig,
    sessionInactivityMonitor = sessionInactivityMonitor
) {
    fun decideOnRecordingStateChange(request: DecideOnRecordingStateChangeRequest): Observable<Unit> {
        val methodName = StringDecoder.decode(23621)
        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        val restRequest = RestRequest(request)
        addRequestIdentifiers(restRequest, methodName)
        // prepare runs after addRequestIdentifiers and before logRequest, so the logged request
        // has already gone through both steps.
        restRequest.prepare(gson)
        logRequest(StringDecoder.decode(23623), methodName, restRequest)

        // The service's Observable is not returned directly. flatMap hands every emitted response
        // to handleResponse with the same method name, and what that produces is what subscribers
        // receive.
        return selectiveRecordingService.decideOnRecordingStateChange(restRequest)
            .flatMap { response ->
                handleResponse(response, methodName)
            }
    }
}
