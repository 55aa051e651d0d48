@file:JvmName("LivebankSessionCallbackComponentKt")

package com.zennotor.vcc.android.components.initializing.flowcontrol.session

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.shared.communication.callback.CustomerSessionCallbackAction
import strings.StringLookup

/**
 * The polling interval's initial delay, so the first pending-callbacks check fires immediately.
 */
const val DEFAULT_PENDING_CALLBACKS_INTERVAL_IN_SECONDS = 0L

const val DEFAULT_PENDING_CALLBACKS_STOP_AFTER_INTERACTION_CREATED_IN_SECONDS = 0L

/**
 * Maps an action name to the enum, returning null and logging instead of throwing when the name
 * matches no constant.
 */
internal fun String.asCustomerSessionCallbackAction(): CustomerSessionCallbackAction? {
    return try {
        CustomerSessionCallbackAction.valueOf(this)
    } catch (exception: Exception) {
        Timber.e(exception, StringLookup.get(964))
        null
    }
}
