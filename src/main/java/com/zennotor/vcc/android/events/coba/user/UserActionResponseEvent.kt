package com.zennotor.vcc.android.events.coba.user

/**
 * The user's answer to an action requested by [UserActionRequestingEvent].
 */
data class UserActionResponseEvent(
    var userAction: UserActionRequestingEvent.USER_ACTION?,
    var userActionTimestamp: Long,
    var userActionResult: UserActionRequestingEvent.USER_ACTION_RESULT?
)
