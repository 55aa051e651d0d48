package com.zennotor.vcc.shared.configuration

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.rest.InteractionStatusCodeKeys
import com.zennotor.vcc.android.rest.ServerExceptionsTextKeys
import strings.StringLookup

/**
 * The fields are crossed: name gets the enum's value or id, and value gets the enum constant name.
 * Server lookups rely on value.
 */
internal fun mapToAndroidTextKey(obj: Any?): LivebankTextKey {
    return when (obj) {
        is ApplicationTextResourcesKey -> {
            LivebankTextKey(obj.value, obj.name)
        }
        is ServerExceptionsTextKeys -> {
            LivebankTextKey(obj.id, obj.name)
        }
        is InteractionStatusCodeKeys -> {
            LivebankTextKey(obj.id, obj.name)
        }
        else -> {
            // Null and unknown types are not rejected; they get a key built from one fallback
            // string in both fields.
            Timber.e(StringLookup.get(7628) + obj)
            val fallback = StringLookup.get(7629)
            LivebankTextKey(fallback, fallback)
        }
    }
}
