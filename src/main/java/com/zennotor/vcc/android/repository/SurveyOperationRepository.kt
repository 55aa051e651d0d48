/*
 * Sends survey operations (cancel, consent, fetch and submit) to SurveyOperationService, using the
 * checks and helpers inherited from BaseRepository. Every public method follows one order: it gets
 * a method name from StringDecoder and returns an empty Observable if checkSessionExpired or
 * checkInteractionValues reports true. Otherwise it wraps the DTO in a RestRequest, adds
 * identifiers, prepares the request with the injected Gson, logs it and passes the service reply
 * through handleResponse with flatMap. The methods keep no state of their own.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.CancelSurveyByIdRequest
import com.zennotor.vcc.android.rest.CompletedSurveyDTO
import com.zennotor.vcc.android.rest.CustomerConsentToDisplaySurvey
import com.zennotor.vcc.android.rest.CustomerWasAskedForConsentRequest
import com.zennotor.vcc.android.rest.GetCurrentSurveyRequestDTO
import com.zennotor.vcc.android.rest.GetSurveyByIdRequest
import com.zennotor.vcc.android.rest.GetSurveyByIdResponse
import com.zennotor.vcc.android.rest.GetSurveyForCustomerRequest
import com.zennotor.vcc.android.rest.GetSurveyForCustomerResponse
import com.zennotor.vcc.android.rest.PostSurveyByIdRequest
import com.zennotor.vcc.android.rest.PostSurveyByIdResponse
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.SurveyDescriptionDTO
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.SurveyOperationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject

import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton

import strings2.StringDecoder

import com.gartenix.reactivex.Observable

/**
 * Only the service and the Gson named gson_default are kept as fields. The session, interaction,
 * event, execution-id, config and inactivity collaborators go straight to BaseRepository, whose
 * helpers every method below calls.
 */
@Singleton
class SurveyOperationRepository constructor(
    private val surveyOperationService: SurveyOperationService,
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
     * Callers see success as completion with whatever handleResponse emits, and a failed guard as
     * completion with no item at all.
     */
    fun cancelSurveyById(request: CancelSurveyByIdRequest): Observable<Unit> {
        // This one label goes to both guards and to addRequestIdentifiers, logRequest and
        // handleResponse, and each method uses its own numeric key.
        val methodName = StringDecoder.decode(22736)
        // Observable.empty() completes without emitting and without calling the service, so a
        // subscriber waiting for an item gets none and no error.
        if(checkSessionExpired(methodName)) return Observable.empty()
        // This check runs only after the session check passes, and it stops the call the same way.
        if(checkInteractionValues(methodName)) return Observable.empty()

        // Identifiers are attached before prepare(gson), so prepare works on a request that
        // already carries them; both also blocks return the same RestRequest.
        val restRequest = RestRequest(request)
            .also { addRequestIdentifiers(it, methodName) }
            .also { it.prepare(gson) }

        // Logging happens only after both steps above, with a second decoded string per method as
        // the first argument.
        logRequest(StringDecoder.decode(22738), methodName, restRequest)
        // flatMap hands each service reply to handleResponse with the same method name, and the
        // Observable that handleResponse returns becomes the caller's result, which fixes this
        // method's return type.
        return surveyOperationService.cancelSurveyById(restRequest).flatMap { handleResponse(it, methodName) }
    }

    fun customerWasAskedForConsent(request: CustomerWasAskedForConsentRequest): Observable<Unit> {
        val methodName = StringDecoder.decode(22741)
        if(checkSessionExpired(methodName)) return Observable.empty()
        if(checkInteractionValues(methodName)) return Observable.empty()

        val restRequest = RestRequest(request)
            .also { addRequestIdentifiers(it, methodName) }
            .also { it.prepare(gson) }

        logRequest(StringDecoder.decode(22743), methodName, restRequest)
        return surveyOperationService.customerWasAskedForConsent(restRequest).flatMap { handleResponse(it, methodName) }
    }

    /**
     * Unlike the Unit calls, this stream carries SurveyDescriptionDTO items produced through
     * handleResponse.
     */
    fun getCurrentSurvey(request: GetCurrentSurveyRequestDTO): Observable<SurveyDescriptionDTO> {
        val methodName = StringDecoder.decode(22746)
        if(checkSessionExpired(methodName)) return Observable.empty()
        if(checkInteractionValues(methodName)) return Observable.empty()

        val restRequest = RestRequest(request)
            .also { addRequestIdentifiers(it, methodName) }
            .also { it.prepare(gson) }

        logRequest(StringDecoder.decode(22748), methodName, restRequest)
        return surveyOperationService.getCurrentSurvey(restRequest).flatMap { handleResponse(it, methodName) }
    }

    /**
     * A failed guard still gives an empty stream here, not an error, even though callers expect a
     * GetSurveyByIdResponse.
     */
    fun getSurveyById(request: GetSurveyByIdRequest): Observable<GetSurveyByIdResponse> {
        val methodName = StringDecoder.decode(22751)
        if(checkSessionExpired(methodName)) return Observable.empty()
        if(checkInteractionValues(methodName)) return Observable.empty()

        val restRequest = RestRequest(request)
            .also { addRequestIdentifiers(it, methodName) }
            .also { it.prepare(gson) }

        logRequest(StringDecoder.decode(22753), methodName, restRequest)
        return surveyOperationService.getSurveyById(restRequest).flatMap { handleResponse(it, methodName) }
    }

    fun getSurveyForCustomer(request: GetSurveyForCustomerRequest): Observable<GetSurveyForCustomerResponse> {
        val methodName = StringDecoder.decode(22756)
        if(checkSessionExpired(methodName)) return Observable.empty()
        if(checkInteractionValues(methodName)) return Observable.empty()

        val restRequest = RestRequest(request)
            .also { addRequestIdentifiers(it, methodName) }
            .also { it.prepare(gson) }

        logRequest(StringDecoder.decode(22758), methodName, restRequest)
        return surveyOperationService.getSurveyForCustomer(restRequest).flatMap { handleResponse(it, methodName) }
    }

    /**
     * Submits a CompletedSurveyDTO through the service's postSurvey, which is separate from
     * postSurveyById below.
     */
    fun postSurvey(request: CompletedSurveyDTO): Observable<Unit> {
        val methodName = StringDecoder.decode(22761)
        if(checkSessionExpired(methodName)) return Observable.empty()
        if(checkInteractionValues(methodName)) return Observable.empty()

        val restRequest = RestRequest(request)
            .also { addRequestIdentifiers(it, methodName) }
            .also { it.prepare(gson) }

        logRequest(StringDecoder.decode(22763), methodName, restRequest)
        return surveyOperationService.postSurvey(restRequest).flatMap { handleResponse(it, methodName) }
    }

    fun postSurveyById(request: PostSurveyByIdRequest): Observable<PostSurveyByIdResponse> {
        val methodName = StringDecoder.decode(22766)
        if(checkSessionExpired(methodName)) return Observable.empty()
        if(checkInteractionValues(methodName)) return Observable.empty()

        val restRequest = RestRequest(request)
            .also { addRequestIdentifiers(it, methodName) }
            .also { it.prepare(gson) }

        logRequest(StringDecoder.decode(22768), methodName, restRequest)
        return surveyOperationService.postSurveyById(restRequest).flatMap { handleResponse(it, methodName) }
    }

    /**
     * Each call builds a fresh RestRequest, and nothing is kept between calls.
     */
    fun saveCustomerConsentToDisplaySurvey(request: CustomerConsentToDisplaySurvey): Observable<Unit> {
        val methodName = StringDecoder.decode(22771)
        if(checkSessionExpired(methodName)) return Observable.empty()
        if(checkInteractionValues(methodName)) return Observable.empty()

        val restRequest = RestRequest(request)
            .also { addRequestIdentifiers(it, methodName) }
            .also { it.prepare(gson) }

        logRequest(StringDecoder.decode(22773), methodName, restRequest)
        return surveyOperationService.saveCustomerConsentToDisplaySurvey(restRequest).flatMap { handleResponse(it, methodName) }
    }
}
