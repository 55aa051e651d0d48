/*
 * Starts the chat-history and out-of-working-hours downloads in parallel on the io scheduler. The
 * result completes once both complete, and mergeArray fails on the first error, disposing the
 * other download.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.schedulers.Schedulers
import com.zennotor.vcc.android.components.initializing.networking.SupplementarySessionResourcesProvider

class ContinuousChatAVSessionFlow @Inject constructor(private val sessionResourcesProvider: SupplementarySessionResourcesProvider) : SessionFlow {
	override fun executeSessionFlow(isNewSession: Boolean): Completable {
		// This is only assembled here. Its subscription happens when the merged Completable is
		// subscribed.
		val outOfWorkingHoursStates = sessionResourcesProvider.downloadOutOfWorkingHoursStates().subscribeOn(Schedulers.io())
		return Completable.mergeArray(
			sessionResourcesProvider.downloadChatHistory(isNewSession).subscribeOn(Schedulers.io()),
			outOfWorkingHoursStates)
	}
}
