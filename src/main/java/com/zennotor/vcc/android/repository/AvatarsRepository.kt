/*
 * Downloads a public avatar through avatarsService. downloadAvatar first runs BaseRepository's
 * session-expiry and interaction-value checks, and returns a Single that never signals if either
 * fails. Otherwise the caller's DownloadPublicAvatarRequest is wrapped in a RestRequest, given
 * identifiers, prepared with the injected Gson, logged and sent. The response passes through
 * handleResponse and must yield exactly one item.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.DownloadAvatarResponse
import com.zennotor.vcc.android.rest.DownloadPublicAvatarRequest
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.AvatarsService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject

import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton

import strings2.StringDecoder

import com.gartenix.reactivex.Single

@Singleton
class AvatarsRepository(
    private val avatarsService: AvatarsService,
    @Named("gson_default") private val gson: Gson,
    sessionObject: ISessionObject,
    interactionObject: IInteractionObject,
    interactionEventAggregator: IInteractionEventAggregator,
    executionIdGenerator: ExecutionIdGenerator,
    interactionConfig: InteractionConfig,
    sessionInactivityMonitor: SessionInactivityMonitor
) :
    BaseRepository(
        sessionObject,
        interactionObject,
        interactionEventAggregator,
        executionIdGenerator,
        interactionConfig,
        sessionInactivityMonitor
    ) {

    fun downloadAvatar(request: DownloadPublicAvatarRequest): Single<DownloadAvatarResponse> {
        val methodName = StringDecoder.decode(44275)
        if (checkSessionExpired(methodName)) {
            return Single.never()
        }

        if (checkInteractionValues(methodName)) {
            return Single.never()
        }

        val restRequest = RestRequest(request).apply {
            addRequestIdentifiers(this, methodName)
            // prepare(gson) runs after the identifiers are set and before logging, so the logged
            // request is the prepared one.
            prepare(gson)
        }
        logRequest(StringDecoder.decode(44277), methodName, restRequest)

        val stream = avatarsService.downloadAvatar(restRequest)
        // A failed HTTP response becomes an error from handleResponse; singleOrError also errors
        // if the stream ends empty or emits twice.
        return stream.flatMap { handleResponse(it, methodName) }.singleOrError()
    }
}
