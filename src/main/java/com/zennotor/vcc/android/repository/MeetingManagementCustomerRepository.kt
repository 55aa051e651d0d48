/*
 * Fetches meeting information for a customer through MeetingManagementCustomerService, behind the
 * session and interaction checks inherited from BaseRepository. If either check returns true,
 * getMeetingInfo returns an empty Observable. Otherwise it wraps the request in a RestRequest,
 * adds identifiers, prepares it with the default Gson, logs it and forwards it to the service.
 * Each service response is then passed through handleResponse under the same method name.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.MeetingManagementInfoRequest
import com.zennotor.vcc.android.rest.MeetingManagementInfoResponse
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.MeetingManagementCustomerService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import strings2.StringDecoder
import com.gartenix.reactivex.Observable
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton

/**
 * This is a singleton, so one instance with its service and Gson is shared by all callers. The
 * remaining constructor arguments are only forwarded to BaseRepository.
 */
@Singleton
class MeetingManagementCustomerRepository(
    private val meetingManagementCustomerService: MeetingManagementCustomerService,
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
    fun getMeetingInfo(request: MeetingManagementInfoRequest): Observable<MeetingManagementInfoResponse> {
        // The one decoded name labels the checks, the identifiers, the log entry and the response
        // handling, which keeps all four tied to this operation.
        val methodName = StringDecoder.decode(54294)
        // The interaction check runs only if this check returns false. A true result from either
        // check ends the call before any request is built, and the returned Observable completes
        // without emitting.
        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        val restRequest = RestRequest(request)
        addRequestIdentifiers(restRequest, methodName)
        restRequest.prepare(gson)
        logRequest(StringDecoder.decode(54296), methodName, restRequest)

        return meetingManagementCustomerService.getMeetingInfo(restRequest)
            .flatMap { response ->
                handleResponse(response, methodName)
            }
    }
}
