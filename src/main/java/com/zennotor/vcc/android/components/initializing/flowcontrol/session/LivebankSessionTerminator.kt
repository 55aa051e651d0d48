/*
 * Tears down the current session by running three Completables at once. The first sends a
 * terminate request to the client session service. The second clears chat, survey, initialization
 * state and the session object on an io thread. The third releases the notification sound on the
 * main thread. Errors from the terminate request are logged and swallowed, so only the two local
 * steps can make terminateSession fail.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.session

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.sound.Sound
import com.zennotor.vcc.android.components.survey.ending.SurveyManagementComponent
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService
import com.zennotor.vcc.shared.interaction.SessionObject
import strings.StringLookup

class LivebankSessionTerminator @Inject constructor(
    private val clientSessionService: IVccClientSessionService,
    private val sessionObject: SessionObject,
    private val initializationStateProvider: InitializationStateProvider,
    private val chatMessagesList: ChatMessagesList,
    private val surveyManagementComponent: SurveyManagementComponent,
    private val notificationSound: Sound
) : SessionTerminator {

    override fun terminateSession(): Completable {
        // mergeArray subscribes all three together, so the server request and the local cleanup do
        // not wait for each other; the result completes once all three have completed.
        return Completable.mergeArray(
            sendTerminateSession(),
            cleanComponents(),
            removeObserver()
        )
    }

    private fun cleanComponents(): Completable {
        return Completable.fromCallable {
            Timber.d(StringLookup.lookup(34767))
            chatMessagesList.clear()
            surveyManagementComponent.dispose()
            // From any state other than uninitialized, the provider passes through CANCELLED
            // before reaching UNINITIALIZED; when it is already uninitialized, neither transition
            // is sent.
            if (!initializationStateProvider.isUninitialized()) {
                initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.CANCELLED)
                initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.UNINITIALIZED)
            }
            sessionObject.clear()
        }.subscribeOn(Schedulers.io())
    }

    private fun removeObserver(): Completable {
        return Completable.fromCallable {
            Timber.d(StringLookup.lookup(34769))
            notificationSound.release()
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun sendTerminateSession(): Completable {
        return Completable.create { emitter ->
            Timber.d(StringLookup.lookup(34771))
            // The service reports through two callbacks; whichever fires first completes or fails
            // the emitter, and the emitter ignores later signals.
            clientSessionService.terminate({ emitter.onComplete() }, {
                emitter.onError(it)
            })
        }.doOnComplete {
            Timber.d(StringLookup.lookup(34772))
        }.doOnError {
            Timber.w(StringLookup.lookup(34773) + it)
        }.onErrorComplete()
            .subscribeOn(Schedulers.io())
    }
}
