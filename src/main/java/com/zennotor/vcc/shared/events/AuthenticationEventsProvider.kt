/*
 * Exposes two observable streams, one of authentication events and one of authentication summary
 * events, for components that follow authentication progress.
 */
package com.zennotor.vcc.shared.events

import com.gartenix.reactivex.Observable
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent

interface AuthenticationEventsProvider {

    val authenticationEventStream: Observable<AuthenticationEvent>
    val authenticationSummaryEventStream: Observable<AuthenticationSummaryEvent>
}
