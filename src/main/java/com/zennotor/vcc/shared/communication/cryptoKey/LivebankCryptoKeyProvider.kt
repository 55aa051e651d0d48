/*
 * Wraps the callback-based key service in a Single. When the service delivers keys for the current
 * party, they are stored on the shared interaction object and the ready flag is set, in that
 * order, before the Single succeeds; service errors pass straight to the subscriber.
 */
package com.zennotor.vcc.shared.communication.cryptoKey

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Single
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService
import com.zennotor.vcc.shared.interaction.IInteractionObject

@Singleton
class LivebankCryptoKeyProvider @Inject
constructor(private val cryptoKeysService: ICryptoKeysService,
            private val interactionObject: IInteractionObject) : CryptoKeyProvider {
    override fun setupCryptoKeys(): Single<Boolean> {
        return Single.create { emitter ->
            if (emitter.isDisposed) {
                // Skips the service call entirely when the subscriber has already disposed.
                return@create
            }

            cryptoKeysService.createKeysForCurrentParty(
                {
                    interactionObject.encryptionInitializationInfo = it
                    interactionObject.encryptionInitializationInfoReady = true
                    emitter.onSuccess(true)
                },
                { error ->
                    emitter.onError(error)
                }
            )
        }
    }
}
