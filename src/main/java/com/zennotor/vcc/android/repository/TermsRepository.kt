/*
 * Sends the customer's accepted terms to TermsService with the same order the survey calls use: it
 * guards on session expiry and interaction values, wraps the DTO in a RestRequest, adds
 * identifiers, prepares the request with Gson, logs it, then passes the reply through
 * handleResponse with flatMap.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.TermsResponseListDto
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.TermsService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject

import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton

import strings2.StringDecoder

import com.gartenix.reactivex.Observable

@Singleton
class TermsRepository constructor(
    private val termsService: TermsService,
    @Named("gson_default")
    private val gson: Gson,

    sessionObject: ISessionObject,
    interactionObject: IInteractionObject,
    interactionEventAggregator: IInteractionEventAggregator,
    executionIdGenerator: ExecutionIdGenerator,
    interactionConfig: InteractionConfig,
    sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor) {

    /**
     * If either guard reports true, the Observable completes empty and termsService.acceptTerms is
     * never called; otherwise the caller gets what handleResponse emits.
     */
    fun acceptTerms(request: TermsResponseListDto): Observable<Unit> {
        val methodName = StringDecoder.decode(10651)
        if(checkSessionExpired(methodName)) return Observable.empty()
        if(checkInteractionValues(methodName)) return Observable.empty()

        // Identifiers go on before prepare(gson), so the prepared request already carries them.
        val restRequest = RestRequest(request)
            .also { addRequestIdentifiers(it, methodName) }
            .also { it.prepare(gson) }

        // logRequest gets a second decoded string as its first argument, then the method name and
        // the prepared request.
        logRequest(StringDecoder.decode(10653), methodName, restRequest)
        return termsService.acceptTerms(restRequest).flatMap { handleResponse(it, methodName) }
    }
}
