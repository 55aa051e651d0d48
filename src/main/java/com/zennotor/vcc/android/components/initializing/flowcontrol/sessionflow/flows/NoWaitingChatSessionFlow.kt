/*
 * Fetches only the out-of-working-hours states on the io scheduler. It ignores isNewSession,
 * unlike the chat flows, which pass it to downloadChatHistory.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.schedulers.Schedulers
import com.zennotor.vcc.android.components.initializing.networking.SupplementarySessionResourcesProvider

class NoWaitingChatSessionFlow @Inject constructor(private val resourcesProvider: SupplementarySessionResourcesProvider) : SessionFlow {
    override fun executeSessionFlow(isNewSession: Boolean): Completable {
        return resourcesProvider.downloadOutOfWorkingHoursStates().subscribeOn(Schedulers.io())
    }
}
