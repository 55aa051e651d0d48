/*
 * Declares one operation that sets up encryption keys asynchronously and reports success through a
 * Single.
 */
package com.zennotor.vcc.shared.communication.cryptoKey

import com.gartenix.reactivex.Single

interface CryptoKeyProvider {
    fun setupCryptoKeys(): Single<Boolean>
}
