/*
 * Runs three downloads in parallel on the io scheduler: chat history, historical survey and
 * out-of-working-hours states. The merged Completable completes after all three and fails on the
 * first error, which disposes the others.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.schedulers.Schedulers
import com.zennotor.vcc.android.components.initializing.networking.SupplementarySessionResourcesProvider

class ContinuousChatSessionFlow @Inject constructor(private val sessionResourcesProvider: SupplementarySessionResourcesProvider) : SessionFlow {
	/**
	 * isNewSession reaches only the chat-history download.
	 */
	override fun executeSessionFlow(isNewSession: Boolean): Completable = Completable.mergeArray(
		sessionResourcesProvider.downloadChatHistory(isNewSession).subscribeOn(Schedulers.io()),
		sessionResourcesProvider.downloadHistoricalSurvey().subscribeOn(Schedulers.io()),
		sessionResourcesProvider.downloadOutOfWorkingHoursStates().subscribeOn(Schedulers.io()))
}
