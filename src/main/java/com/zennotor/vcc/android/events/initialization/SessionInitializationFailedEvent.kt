/*
 * Reports failed session creation; the exception, error code and result all default to null, so
 * any of them may be absent.
 */
package com.zennotor.vcc.android.events.initialization

import com.zennotor.vcc.android.rest.CreateSessionErrorCode
import com.zennotor.vcc.android.rest.CreateSessionResult

data class SessionInitializationFailedEvent(
    val exception: Throwable? = null,
    val errorCode: CreateSessionErrorCode? = null,
    val result: CreateSessionResult? = null
)
