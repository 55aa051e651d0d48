/*
 * Wraps two know-your-customer calls as Observables. Each method first runs the session and
 * interaction checks inherited from BaseRepository, and if either returns true it returns an empty
 * Observable without calling a service. Otherwise it wraps the payload in a RestRequest, attaches
 * identifiers under its flow name and logs the request. It then passes the service's Observable
 * through handleResponse with flatMap.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.KnowYourCustomerCompleteStepRequest
import com.zennotor.vcc.android.rest.KnowYourCustomerCompleteStepResponse
import com.zennotor.vcc.android.rest.KnowYourCustomerProcessInfoResponse
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.CustomerKnowYourCustomerService
import com.zennotor.vcc.shared.communication.service.KnowYourCustomerService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import strings2.StringDecoder
import com.gartenix.reactivex.Observable

/**
 * One shared instance. The Gson bound under "gson_default" prepares request bodies, and the
 * remaining dependencies go straight to BaseRepository.
 */
@Singleton
class KnowYourCustomerRepository constructor(
    private val knowYourCustomerService: KnowYourCustomerService,
    private val customerKnowYourCustomerService: CustomerKnowYourCustomerService,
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

    fun completeStep(request: KnowYourCustomerCompleteStepRequest): Observable<KnowYourCustomerCompleteStepResponse> {
        val flowName = StringDecoder.decode(48298)

        // The || short-circuits, so checkInteractionValues is skipped once checkSessionExpired
        // returns true. Both checks run when completeStep is called, not when its result is
        // subscribed.
        if (checkSessionExpired(flowName) || checkInteractionValues(flowName)) {
            return Observable.empty()
        }

        val restRequest = RestRequest(request)
        addRequestIdentifiers(restRequest, flowName)

        // Runs after identifiers are attached and before logging, so logRequest receives the
        // prepared request.
        restRequest.prepare(gson)

        logRequest(StringDecoder.decode(48300), flowName, restRequest)

        // Each service emission is replaced by the Observable that handleResponse returns for it,
        // using the same flow name.
        return knowYourCustomerService.completeStep(restRequest).flatMap {
            handleResponse(it, flowName)
        }
    }

    fun getProcessInfo(): Observable<KnowYourCustomerProcessInfoResponse> {
        val flowName = StringDecoder.decode(48302)

        if (checkSessionExpired(flowName) || checkInteractionValues(flowName)) {
            return Observable.empty()
        }

        // The body is Unit, and unlike completeStep, no prepare(gson) step runs before the request
        // is logged and sent.
        val request = RestRequest(Unit)
        addRequestIdentifiers(request, flowName)

        logRequest(StringDecoder.decode(48304), flowName, request)

        return customerKnowYourCustomerService.getProcessInfo(request).flatMap {
            handleResponse(it, flowName)
        }
    }
}
