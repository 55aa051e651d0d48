/*
 * Finds the first enum constant whose name equals the string, searching
 * ApplicationTextResourcesKey, then ServerExceptionsTextKeys, then InteractionStatusCodeKeys. The
 * result is meant as a key for TextResourcesProvider. A null or unmatched string logs an error and
 * returns null.
 */
package com.zennotor.vcc.shared.configuration

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.rest.InteractionStatusCodeKeys
import com.zennotor.vcc.android.rest.ServerExceptionsTextKeys
import strings.StringLookup

fun String?.asKey(): Any? {
    val prefix = StringLookup.get(10848)
    val separator = StringLookup.get(10849)
    Timber.d(prefix + this)
    ApplicationTextResourcesKey.values().forEach {
        if (it.name == this) {
            Timber.d(prefix + this + separator + it)
            return it
        }
    }
    ServerExceptionsTextKeys.values().forEach {
        if (it.name == this) {
            Timber.d(prefix + this + separator + it)
            return it
        }
    }
    InteractionStatusCodeKeys.values().forEach {
        if (it.name == this) {
            Timber.d(prefix + this + separator + it)
            return it
        }
    }
    Timber.e(StringLookup.get(10850) + this + separator + null)
    return null
}
