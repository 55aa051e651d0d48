/*
 * Exposes observable streams of authorization events and authorization summary events, for
 * subscribers that follow authorization progress.
 */
package com.zennotor.vcc.shared.events

import com.gartenix.reactivex.Observable
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationSummaryEvent

interface AuthorizationEventsProvider {
    val authorizationEventStream: Observable<AuthorizationEvent>
    val authorizationSummaryEventStream: Observable<AuthorizationSummaryEvent>
}
