/*
 * Sends five media-control messages through the matching MediaService call: player readiness,
 * channel issues, bitrate and resolution change requests, and WebRTC signalling data. Every method
 * repeats one sequence: guard on session expiry and interaction values, wrap the DTO in a
 * RestRequest, attach identifiers under that method's flow name, prepare it with the named Gson,
 * log it, then flatMap the service response through handleResponse. Flow names and log labels come
 * from StringDecoder, with distinct numbers for each method.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.BitRateChangeRequestDto
import com.zennotor.vcc.android.rest.ClientPlayerReadinessDto
import com.zennotor.vcc.android.rest.CommunicationChannelIssuesDto
import com.zennotor.vcc.android.rest.ResolutionChangeRequestDto
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.MediaService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import strings2.StringDecoder
import com.gartenix.reactivex.Observable

/**
 * Apart from MediaService and the "gson_default" Gson, every dependency passes unchanged to
 * BaseRepository.
 */
@Singleton
class MediaRepository constructor(
    private val mediaService: MediaService,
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

    fun notifyClientPlayerReadiness(request: ClientPlayerReadinessDto): Observable<Unit> {
        val flowName = StringDecoder.decode(11969)

        // When either check returns true, the caller gets an empty Observable that completes at
        // once, and mediaService is never called. The second check runs only if the first returns
        // false.
        if (checkSessionExpired(flowName) || checkInteractionValues(flowName)) {
            return Observable.empty()
        }

        val restRequest = RestRequest(request)
        addRequestIdentifiers(restRequest, flowName)

        // Reached only after the guard passes, so a rejected call never gets to prepare.
        restRequest.prepare(gson)

        logRequest(StringDecoder.decode(11971), flowName, restRequest)

        return mediaService.notifyClientPlayerReadiness(restRequest).flatMap {
            handleResponse(it, flowName)
        }
    }

    fun notifyCommunicationChannelIssues(request: CommunicationChannelIssuesDto): Observable<Unit> {
        val flowName = StringDecoder.decode(11974)

        if (checkSessionExpired(flowName) || checkInteractionValues(flowName)) {
            return Observable.empty()
        }

        val restRequest = RestRequest(request)
        addRequestIdentifiers(restRequest, flowName)

        restRequest.prepare(gson)

        logRequest(StringDecoder.decode(11976), flowName, restRequest)

        // The result is whatever Observable handleResponse returns for each emitted response. The
        // flow name passed there matches the one used for the checks and identifiers.
        return mediaService.notifyCommunicationChannelIssues(restRequest).flatMap {
            handleResponse(it, flowName)
        }
    }

    /**
     * Differs from requestVideoResolutionChange below only in its DTO type, its MediaService
     * method and its two decoded numbers.
     */
    fun requestVideoBitRateChange(request: BitRateChangeRequestDto): Observable<Unit> {
        val flowName = StringDecoder.decode(11979)

        if (checkSessionExpired(flowName) || checkInteractionValues(flowName)) {
            return Observable.empty()
        }

        val restRequest = RestRequest(request)
        addRequestIdentifiers(restRequest, flowName)

        restRequest.prepare(gson)

        logRequest(StringDecoder.decode(11981), flowName, restRequest)

        return mediaService.requestVideoBitRateChange(restRequest).flatMap {
            handleResponse(it, flowName)
        }
    }

    fun requestVideoResolutionChange(request: ResolutionChangeRequestDto): Observable<Unit> {
        val flowName = StringDecoder.decode(11984)

        if (checkSessionExpired(flowName) || checkInteractionValues(flowName)) {
            return Observable.empty()
        }

        val restRequest = RestRequest(request)
        addRequestIdentifiers(restRequest, flowName)

        restRequest.prepare(gson)

        logRequest(StringDecoder.decode(11986), flowName, restRequest)

        return mediaService.requestVideoResolutionChange(restRequest).flatMap {
            handleResponse(it, flowName)
        }
    }

    fun sendWebRtcSignallingData(request: WebRtcSignallingDto): Observable<Unit> {
        val flowName = StringDecoder.decode(11989)

        if (checkSessionExpired(flowName) || checkInteractionValues(flowName)) {
            return Observable.empty()
        }

        val restRequest = RestRequest(request)
        addRequestIdentifiers(restRequest, flowName)

        restRequest.prepare(gson)

        logRequest(StringDecoder.decode(11991), flowName, restRequest)

        // Signalling data takes the same single-request path as the other messages; nothing here
        // batches or orders successive calls.
        return mediaService.sendWebRtcSignallingData(restRequest).flatMap {
            handleResponse(it, flowName)
        }
    }
}
