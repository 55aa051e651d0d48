/*
 * Declares a distinct exception with a fixed decoded message, so callers can catch it by type.
 */
package com.zennotor.vcc.shared.communication.cryptoKey

import strings2.StringDecoder

class MissingCryptoKeysException : Exception(StringDecoder.decode(19565))
