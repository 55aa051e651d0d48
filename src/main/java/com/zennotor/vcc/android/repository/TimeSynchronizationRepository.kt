/*
 * Forwards two time synchronization calls to TimeSynchronizationService through the shared
 * BaseRepository sequence. Each public method gets its methodName from StringDecoder. It returns
 * an empty Observable when checkSessionExpired or checkInteractionValues reports true. Otherwise
 * it wraps the caller's object in a RestRequest, adds identifiers, serializes it with the injected
 * Gson, logs it, and passes the service's result through handleResponse. No state is kept here
 * beyond the injected collaborators.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayRequest
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayResponse
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.SendSynchronizationInfoRequest
import com.zennotor.vcc.android.rest.SendSynchronizationInfoResponse
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.TimeSynchronizationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import strings2.StringDecoder
import com.gartenix.reactivex.Observable

@Singleton
class TimeSynchronizationRepository(
    private val timeSynchronizationService: TimeSynchronizationService,
    @Named("gson_default") private val gson: Gson,
    sessionObject: ISessionObject,
    interactionObject: IInteractionObject,
    interactionEventAggregator: IInteractionEventAggregator,
    executionIdGenerator: ExecutionIdGenerator,
    interactionConfig: InteractionConfig,
    sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(sessionObject,
    interactionObject,
    interactionEventAggregator,
    executionIdGenerator,
    interactionConfig,
    sessionInactivityMonitor ){

    fun computeRoundtripDelay(request: ComputeRoundtripDelayRequest): Observable<ComputeRoundtripDelayResponse> {
        val methodName = StringDecoder.decode(17255)
        // Both guards run before any request is built. A true result from either returns
        // Observable.empty(), which completes without emitting, so subscribers get no response and
        // the service is never called.
        if (checkSessionExpired(methodName)) {
            return Observable.empty()
        }

        if (checkInteractionValues(methodName)) {
            return Observable.empty()
        }

        val serviceRequest = RestRequest(request)

        addRequestIdentifiers(serviceRequest, methodName)
        // prepare stores gson.toJson of the wrapped request in serializedArgument. It runs after
        // addRequestIdentifiers and before logRequest, so the logged object already carries both.
        serviceRequest.prepare(gson)

        logRequest(StringDecoder.decode(17257), methodName, serviceRequest)
        val response = timeSynchronizationService.computeRoundtripDelay(serviceRequest)
        // flatMap hands each item from the service Observable to handleResponse together with
        // methodName, and the Observable it returns supplies the result items. Errors from the
        // service pass through flatMap unchanged.
        return response.flatMap { handleResponse(it, methodName) }
    }

    /**
     * Same sequence as computeRoundtripDelay; only the decoded keys, the request and response
     * types and the service method differ.
     */
    fun sendSynchronizationInfo(request: SendSynchronizationInfoRequest): Observable<SendSynchronizationInfoResponse> {
        val methodName = StringDecoder.decode(17260)
        if (checkSessionExpired(methodName)) {
            return Observable.empty()
        }

        if (checkInteractionValues(methodName)) {
            return Observable.empty()
        }

        val serviceRequest = RestRequest(request)

        addRequestIdentifiers(serviceRequest, methodName)
        serviceRequest.prepare(gson)

        logRequest(StringDecoder.decode(17262), methodName, serviceRequest)
        val response = timeSynchronizationService.sendSynchronizationInfo(serviceRequest)
        return response.flatMap { handleResponse(it, methodName) }
    }
}
