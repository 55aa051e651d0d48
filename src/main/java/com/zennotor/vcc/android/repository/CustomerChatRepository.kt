/*
 * Wraps four CustomerChatService calls in Observables, and every method follows the same
 * BaseRepository sequence. Each one takes a decoded method name, runs the session-expiry and
 * interaction-value checks, builds a RestRequest with identifiers, logs it, calls the service and
 * passes each response through handleResponse in flatMap. A failed check returns an empty
 * Observable instead of a request. Only getRecentChatMessages retries, and only
 * getUnreadMessagesCount sends Unit without calling prepare(gson).
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.ChatMessageReadRequest
import com.zennotor.vcc.android.rest.GetNewMessagesRequest
import com.zennotor.vcc.android.rest.GetNewMessagesResponse
import com.zennotor.vcc.android.rest.GetRecentChatMessagesRequest
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse
import com.zennotor.vcc.android.rest.GetUnreadMessagesCountResponse
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.CustomerChatService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import strings2.StringDecoder
import com.gartenix.reactivex.Observable

/**
 * Only the service and the named Gson are kept as fields; the other six constructor arguments go
 * straight to BaseRepository, whose check, identifier, logging and response helpers every method
 * here relies on.
 */
@Singleton
class CustomerChatRepository(private val customerChatService: CustomerChatService,
                             @Named("gson_default") private val gson: Gson,
                             sessionObject: ISessionObject,
                             interactionObject: IInteractionObject,
                             interactionEventAggregator: IInteractionEventAggregator,
                             executionIdGenerator: ExecutionIdGenerator,
                             interactionConfig: InteractionConfig,
                             sessionInactivityMonitor: SessionInactivityMonitor)
    : BaseRepository(sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor) {

    fun chatMessageRead(payload: ChatMessageReadRequest): Observable<Unit> {
        // The same methodName goes to both checks, addRequestIdentifiers, logRequest and
        // handleResponse, so one call is tagged the same way in each; the first logRequest
        // argument is a separate decoded value.
        val methodName = StringDecoder.decode(55719)

        // If either check returns true, the method returns Observable.empty() and no request is
        // built, logged or sent.
        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        val request = RestRequest(payload).apply {
            addRequestIdentifiers(this, methodName)
            prepare(gson)
        }
        // The checks, the request build and the log all run when the method is called, not when
        // the returned Observable is subscribed.
        logRequest(StringDecoder.decode(55721), methodName, request)

        // handleResponse is given its type explicitly; here it is Unit, so any item emitted
        // carries no data.
        return customerChatService
            .chatMessageRead(request)
            .flatMap { handleResponse<Unit>(it, methodName) }
    }

    fun getNewMessages(payload: GetNewMessagesRequest): Observable<GetNewMessagesResponse> {
        val methodName = StringDecoder.decode(55724)

        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        val request = RestRequest(payload).apply {
            addRequestIdentifiers(this, methodName)
            prepare(gson)
        }
        logRequest(StringDecoder.decode(55726), methodName, request)

        return customerChatService
            .getNewMessages(request)
            .flatMap { handleResponse<GetNewMessagesResponse>(it, methodName) }
    }

    fun getRecentChatMessages(payload: GetRecentChatMessagesRequest): Observable<GetRecentChatMessagesResponse> {
        val methodName = StringDecoder.decode(55729)

        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        val request = RestRequest(payload).apply {
            addRequestIdentifiers(this, methodName)
            prepare(gson)
        }
        logRequest(StringDecoder.decode(55731), methodName, request)

        // retry(2) resubscribes up to two times after an error, giving at most three attempts.
        // Because it sits after flatMap, errors raised by handleResponse are retried as well as
        // service errors. The same request object is reused, and the checks above are not run
        // again.
        return customerChatService
            .getRecentChatMessages(request)
            .flatMap { handleResponse<GetRecentChatMessagesResponse>(it, methodName) }
            .retry(2)
    }

    fun getUnreadMessagesCount(): Observable<GetUnreadMessagesCountResponse> {
        val methodName = StringDecoder.decode(55733)

        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        // Unlike the other methods, this request carries Unit and prepare(gson) is not called, so
        // only the identifiers are added before logging.
        val request = RestRequest(Unit).apply {
            addRequestIdentifiers(this, methodName)
        }
        logRequest(StringDecoder.decode(55735), methodName, request)

        return customerChatService
            .getUnreadMessagesCount(request)
            .flatMap { handleResponse<GetUnreadMessagesCountResponse>(it, methodName) }
    }

}
