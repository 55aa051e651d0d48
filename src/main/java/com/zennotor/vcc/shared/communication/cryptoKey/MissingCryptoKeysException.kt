package com.zennotor.vcc.shared.communication.cryptoKey

import strings2.V_2

/**
 * Raised when the repository returns an empty HMAC or symmetric key.
 */
class MissingCryptoKeysException : Exception(V_2.a(19565))
