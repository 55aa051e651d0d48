/*
 * Fetches a consultant avatar through CustomerAvatarsService behind the shared BaseRepository
 * gate. The DownloadConsultantAvatarRequest becomes the RestRequest body. That request is tagged
 * with identifiers, prepared with the default Gson, logged and then sent. The reply passes through
 * handleResponse under the decoded method name.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.DownloadAvatarResponse
import com.zennotor.vcc.android.rest.DownloadConsultantAvatarRequest
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.CustomerAvatarsService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import strings2.StringDecoder
import com.gartenix.reactivex.Observable
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton

@Singleton
class CustomerAvatarRepository (
        private val customerAvatarsService: CustomerAvatarsService,
        @Named("gson_default") private val gson: Gson
        , sessionObject: ISessionObject
        , interactionObject: IInteractionObject
        , interactionEventAggregator: IInteractionEventAggregator
        , executionIdGenerator: ExecutionIdGenerator
        , interactionConfig: InteractionConfig
        , sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor) {
    /**
     * If checkSessionExpired, or after it checkInteractionValues, returns true, the method returns
     * an empty Observable and the request argument is never wrapped or sent.
     */
    fun downloadConsultantAvatar(request: DownloadConsultantAvatarRequest): Observable<DownloadAvatarResponse> =
            StringDecoder.decode(49815).let { methodName ->
                if  (checkSessionExpired(methodName))
                    Observable.empty()
                else {
                    if (checkInteractionValues(methodName)) Observable.empty()
                    else {
                        // The caller's DTO is the payload; the RestRequest wrapper is the object
                        // that receives identifiers, preparation and logging.
                        RestRequest(request).apply {
                            addRequestIdentifiers(this, methodName)
                            logRequest(StringDecoder.decode(49817), methodName, this.also {
                                // prepare(gson) is called inside the logRequest argument, so
                                // preparation happens before logging and before the service call
                                // that uses the same object.
                                it.prepare(gson)
                            })
                        }.let(customerAvatarsService::downloadConsultantAvatar).flatMap { result ->
                            handleResponse(result, methodName)
                        }
                    }
                }
            }
}
