/*
 * Exposes four ConfigurationService calls as Observables: three reads with a Unit body and one
 * notification that carries a ConfigurationSummaryDto. Every method follows the same sequence. It
 * decodes its method name and returns an empty Observable if checkSessionExpired, and then
 * checkInteractionValues, reports true. Otherwise it builds a RestRequest, adds identifiers, logs
 * it and passes it to the service, then flattens the reply through handleResponse under the same
 * name. Only the notification prepares its request with the injected Gson before logging.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO
import com.zennotor.vcc.android.rest.ConfigurationSummaryDto
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursStateResponse
import com.zennotor.vcc.android.rest.ResourcesDTO
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.ConfigurationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import strings2.StringDecoder
import com.gartenix.reactivex.Observable
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton

/**
 * Scoped as a singleton; its only own fields are the service and the default Gson, and the rest
 * are forwarded unchanged to BaseRepository.
 */
@Singleton
class ConfigurationRepository (
        private val configurationService: ConfigurationService,
        @Named("gson_default") private val gson: Gson
        , sessionObject: ISessionObject
        , interactionObject: IInteractionObject
        , interactionEventAggregator: IInteractionEventAggregator
        , executionIdGenerator: ExecutionIdGenerator
        , interactionConfig: InteractionConfig
        , sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor) {
    /**
     * When either gate check is true, no request is built and nothing is emitted; otherwise the
     * emitted value comes from handleResponse applied to the service reply.
     */
    fun getClientAppSettings(): Observable<ClientAppSettingsDTO> =
            StringDecoder.decode(25993).let { methodName ->
                if  (checkSessionExpired(methodName))
                    Observable.empty()
                else {
                    if (checkInteractionValues(methodName)) Observable.empty()
                    else {
                        RestRequest(Unit).apply {
                            addRequestIdentifiers(this, methodName)
                            // The first argument is a string decoded separately from the method
                            // name; the same request object is logged here and then sent.
                            logRequest(StringDecoder.decode(25995), methodName, this)
                        }.let(configurationService::getClientAppSettings).flatMap { result ->
                            handleResponse(result, methodName)
                        }
                    }
                }
            }

    /**
     * Same gated flow as getClientAppSettings, differing only in the decoded keys and the service
     * method it is bound to.
     */
    fun getClientTextResources(): Observable<ResourcesDTO> =
            StringDecoder.decode(25997).let { methodName ->
                if  (checkSessionExpired(methodName))
                    Observable.empty()
                else {
                    if (checkInteractionValues(methodName)) Observable.empty()
                    else {
                        RestRequest(Unit).apply {
                            addRequestIdentifiers(this, methodName)
                            logRequest(StringDecoder.decode(25999), methodName, this)
                        }.let(configurationService::getClientTextResources).flatMap { result ->
                            handleResponse(result, methodName)
                        }
                    }
                }
            }

    /**
     * Same gated flow, bound to configurationService::getOutOfWorkingHoursState.
     */
    fun getOutOfWorkingHoursState(): Observable<GetOutOfWorkingHoursStateResponse> =
            StringDecoder.decode(26001).let { methodName ->
                if  (checkSessionExpired(methodName))
                    Observable.empty()
                else {
                    if (checkInteractionValues(methodName)) Observable.empty()
                    else {
                        RestRequest(Unit).apply {
                            addRequestIdentifiers(this, methodName)
                            logRequest(StringDecoder.decode(26003), methodName, this)
                        }.let(configurationService::getOutOfWorkingHoursState).flatMap { result ->
                            handleResponse(result, methodName)
                        }
                    }
                }
            }

    /**
     * The only method here with a payload: the ConfigurationSummaryDto becomes the request body,
     * and the request is prepared with Gson before logging.
     */
    fun notifyConfigurationChanged(request: ConfigurationSummaryDto): Observable<Unit> =
            StringDecoder.decode(26006).let { methodName ->
                if  (checkSessionExpired(methodName))
                    Observable.empty()
                else {
                    if (checkInteractionValues(methodName)) Observable.empty()
                    else {
                        RestRequest(request).apply {
                            addRequestIdentifiers(this, methodName)
                            logRequest(StringDecoder.decode(26008), methodName, this.also {
                                // prepare runs before logRequest sees the request and before the
                                // service receives it, so both act on the prepared object.
                                it.prepare(gson)
                            })
                        }.let(configurationService::notifyConfigurationChanged).flatMap { result ->
                            handleResponse(result, methodName)
                        }
                    }
                }
            }
}
