/*
 * Holds a mutable region ID that is decoded at initialization and can be reassigned later.
 */
package com.zennotor.util

import strings2.StringDecoder

object LivebankKeyStore {
    var regionID: String = StringDecoder.decode(10727)
}
