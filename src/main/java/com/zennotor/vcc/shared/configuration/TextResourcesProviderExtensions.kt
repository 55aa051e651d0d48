/*
 * Resolves a nullable string to the enum constant with that exact name, checking three key enums
 * in turn and returning null if none match.
 */
package com.zennotor.vcc.shared.configuration

import com.zennotor.vcc.android.rest.InteractionStatusCodeKeys
import com.zennotor.vcc.android.rest.ServerExceptionsTextKeys
import com.gartenix.timber.log.Timber
import strings2.StringDecoder

fun String?.asKey(): Any? {
    Timber.d(StringDecoder.decode(8394) + this)

    // Search order sets precedence: a name shared by two enums resolves to the earlier enum, and a
    // null receiver never matches.
    ApplicationTextResourcesKey.values().forEach {
        if (it.name == this) {
            Timber.d(StringDecoder.decode(8394) + this + StringDecoder.decode(8395) + it)
            return it
        }
    }

    ServerExceptionsTextKeys.values().forEach {
        if (it.name == this) {
            Timber.d(StringDecoder.decode(8394) + this + StringDecoder.decode(8395) + it)
            return it
        }
    }

    InteractionStatusCodeKeys.values().forEach {
        if (it.name == this) {
            Timber.d(StringDecoder.decode(8394) + this + StringDecoder.decode(8395) + it)
            return it
        }
    }

    // Reached only when nothing matched, so it is logged at error level.
    Timber.e(StringDecoder.decode(8396) + this + StringDecoder.decode(8395) + null)
    return null
}
