/*
 * Fetches the client app's color and image resources through BrandingService. Each method runs the
 * same sequence: session and interaction checks, a RestRequest with no body, request identifiers,
 * a log entry, and the service call. The service's response is then passed to handleResponse, and
 * its output becomes the method's result. A single methodName value, read from StringDecoder, is
 * used for the checks, identifiers, logging and response handling.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.ClientAppColorResourcesDto
import com.zennotor.vcc.android.rest.ClientAppImageResourcesDto
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.BrandingService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import strings2.StringDecoder
import com.gartenix.reactivex.Observable

/**
 * Only brandingService is used directly here. The other six constructor arguments go unchanged to
 * BaseRepository, from which the check, identifier, logging and response helpers are inherited.
 */
@Singleton
class BrandingRepository(
    private val brandingService: BrandingService,
    @Named("gson_default") private val gson: Gson,
    sessionObject: ISessionObject,
    interactionObject: IInteractionObject,
    interactionEventAggregator: IInteractionEventAggregator,
    executionIdGenerator: ExecutionIdGenerator,
    interactionConfig: InteractionConfig,
    sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor) {

    fun getClientAppColors(): Observable<ClientAppColorResourcesDto> {
        val methodName = StringDecoder.decode(28415)
        // If either check returns true, the method returns Observable.empty() before any request
        // is built, logged or sent.
        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        // The call carries no body, so Unit is the payload and prepare(gson) is not called, unlike
        // the request-carrying sendChatMessage and canCreateInteraction.
        val request = RestRequest(Unit)
        addRequestIdentifiers(request, methodName)

        logRequest(StringDecoder.decode(28417), methodName, request)

        // The explicit type argument fixes the element type of the returned Observable to
        // ClientAppColorResourcesDto.
        return brandingService.getClientAppColors(request)
            .flatMap<ClientAppColorResourcesDto> { response -> handleResponse(response, methodName) }
    }

    fun getClientAppImages(): Observable<ClientAppImageResourcesDto> {
        val methodName = StringDecoder.decode(28419)
        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        val request = RestRequest(Unit)
        addRequestIdentifiers(request, methodName)

        logRequest(StringDecoder.decode(28421), methodName, request)

        // Same sequence as getClientAppColors; only the service call and the result type differ.
        return brandingService.getClientAppImages(request)
            .flatMap<ClientAppImageResourcesDto> { response -> handleResponse(response, methodName) }
    }
}
