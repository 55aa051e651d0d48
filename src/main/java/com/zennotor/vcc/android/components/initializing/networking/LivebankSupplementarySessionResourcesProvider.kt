/*
 * Runs three optional downloads during session setup: chat history, the historical survey and
 * out-of-working-hours states. Each download logs its error and then completes normally, so one
 * failed download never fails the caller's chain. Values are dropped, and callers only learn that
 * the step finished.
 */
package com.zennotor.vcc.android.components.initializing.networking

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Completable
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent
import com.zennotor.vcc.shared.interaction.ISessionObject

import strings.StringLookup

class LivebankSupplementarySessionResourcesProvider @Inject constructor(
    private val outOfWorkingHoursStateProvider: OutOfWorkingHoursStateProvider,
    private val chatHistoryProvider: ChatHistoryRepository,
    private val sessionObject: ISessionObject,
    private val chatSurveyComponent: ChatSurveyComponent
) : SupplementarySessionResourcesProvider {

    override fun downloadChatHistory(forceNewSession: Boolean): Completable {
        // History is fetched only when a new session is forced or no session id is stored (null or
        // empty). For example, forceNewSession false with a stored id completes at once without
        // any request.
        val shouldDownloadHistory = forceNewSession || sessionObject.sessionId.isNullOrEmpty()
        return if (shouldDownloadHistory) {
            // The history value is discarded; only success or failure is kept, and failure is then
            // swallowed.
            chatHistoryProvider.getInitialChatHistory()
                    .ignoreElement()
                    .doOnError { Timber.e(it, StringLookup.lookup(9592)) }
                    .onErrorComplete()
        } else {
            Completable.complete()
        }
    }

    override fun downloadHistoricalSurvey(): Completable {
        // Same log-and-complete handling as the history download.
        return chatSurveyComponent.downloadHistoricalSurvey()
                .ignoreElement()
                .doOnError { Timber.e(it, StringLookup.lookup(9593)) }
                .onErrorComplete()
    }

    /**
     * Already a Completable, so there is no value to drop before swallowing the error.
     */
    override fun downloadOutOfWorkingHoursStates(): Completable {
        return outOfWorkingHoursStateProvider
                .getOutOfWorkingHoursStates()
                .doOnError { Timber.e(it, StringLookup.lookup(9594)) }
                .onErrorComplete()
    }
}
