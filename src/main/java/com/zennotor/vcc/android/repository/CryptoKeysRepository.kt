/*
 * Wraps the single CryptoKeysService call that creates keys for the current party in the shared
 * BaseRepository gate. An expired session, or a true result from checkInteractionValues, yields an
 * empty Observable and sends no request. Otherwise a Unit-bodied RestRequest is tagged with
 * identifiers, logged and sent. The reply is then flattened through handleResponse under the
 * decoded method name.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.CryptoKeysService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import strings2.StringDecoder
import com.gartenix.reactivex.Observable
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton

@Singleton
class CryptoKeysRepository (
        private val cryptoKeysService: CryptoKeysService,
        @Named("gson_default") private val gson: Gson
        , sessionObject: ISessionObject
        , interactionObject: IInteractionObject
        , interactionEventAggregator: IInteractionEventAggregator
        , executionIdGenerator: ExecutionIdGenerator
        , interactionConfig: InteractionConfig
        , sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor) {
    /**
     * When a gate check fails, subscribers receive no EncryptionIntializationInfo, so callers must
     * not assume a value arrives.
     */
    fun createKeysForCurrentParty(): Observable<EncryptionIntializationInfo> =
            StringDecoder.decode(48430).let { methodName ->
                if  (checkSessionExpired(methodName))
                    Observable.empty()
                else {
                    if (checkInteractionValues(methodName)) Observable.empty()
                    else {
                        RestRequest(Unit).apply {
                            // Identifiers are added before logging, so the logged request matches
                            // the one passed to createKeysForCurrentParty.
                            addRequestIdentifiers(this, methodName)
                            logRequest(StringDecoder.decode(48432), methodName, this)
                        }.let(cryptoKeysService::createKeysForCurrentParty).flatMap { result ->
                            handleResponse(result, methodName)
                        }
                    }
                }
            }
}
