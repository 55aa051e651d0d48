/*
 * Runs the start of a Livebank interaction as one reactive chain. It checks working hours, runs
 * technical verification, and may ask the user to accept reported problems. It then requests the
 * interaction from the server, initializes media and, for video, checks agent video. Finally it
 * subscribes the feature controllers and shows the interaction view, emitting
 * TechnicalVerification, RequestingInteraction and Finished as steps. All stages share the
 * isCancelPending flag, which cancel() sets and each later stage reads; they also share
 * technicalVerificationResults, which must be stored before anything reads it, and the disposables
 * that cancel() releases.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.interaction

import com.gartenix.dagger.Lazy
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionCallbackComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationComponent
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationResults
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider
import com.zennotor.vcc.android.components.navigation.InitializationUserInteractor
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.android.feature.kyc.component.KycComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent
import com.zennotor.vcc.android.interaction.hold.HoldController
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.interaction.presentation.PresentationChatController
import com.zennotor.vcc.android.interaction.presentation.PresentationController
import com.zennotor.vcc.android.interaction.transfer.TransferController
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController
import com.zennotor.vcc.android.rest.ClientMediaEngine
import com.zennotor.vcc.android.rest.ExtendConnectionPreferenceDTO
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent

import java.util.concurrent.TimeUnit

import zq.StringLookup

/**
 * Responsible for initializing interactions for Livebank configuration
 *
 */
@Singleton
class LivebankInteractionInitializer
/**
 * mediaInitializer is Lazy, so its instance is resolved only when initializeMedia first runs,
 * after the server has accepted the interaction.
 */
@Inject constructor(
    private val initializationStateProvider: InitializationStateProvider,
    private val interactionStateProvider: InteractionStateProvider,
    private val interactionTypeProvider: InteractionTypeProvider,
    private val technicalVerificationComponent: TechnicalVerificationComponent,
    private val mediaAvailabilityComponent: InteractionMediaAvailabilityComponent,
    private val mediaInitializer: Lazy<InteractionMediaInitializer>,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val interactionCallsProvider: InteractionCallsProvider,
    private val interactionStateChangedEventStream: Observable<InteractionStateChangedEvent>,
    private val userInteractorProvider: UserInteractorProvider,
    private val interactionObject: IInteractionObject,
    private val clientOperationService: IClientOperationService,
    private val holdController: HoldController,
    private val upgradeController: UpgradeController,
    private val transferController: TransferController,
    private val presentationController: PresentationController,
    private val presentationChatController: PresentationChatController,
    private val conferenceComponent: ConferenceComponent,
    private val outOfWorkingHoursStateProvider: OutOfWorkingHoursStateProvider,
    private val olpComponent: OLPComponent,
    private val kycComponent: KycComponent,
    private val applicationNavigatorGetter: ApplicationNavigatorGetter,
    private val sessionProvider: SessionProvider,
    private val screenSharingComponent: ScreenSharingComponent,
    private val sessionCallbackComponent: SessionCallbackComponent,
    private val selectiveRecordingComponent: SelectiveRecordingComponent) : InteractionInitializer {

    // Assigned by waitForServerInteractionReady; only cancel(), through
    // stopListeningToServerInteractionReadiness, disposes it.
    private var serverInteractionReadyDisposable: Disposable? = null
    // Holds the Video-only connection-type timer; it is disposed when the interaction request
    // succeeds or fails, or on cancel().
    private var changeConnectionTypeDisposable: Disposable? = null
    private var requestInteractionDisposable: Disposable? = null
    // Reset to false when startInteraction is subscribed and set to true by cancel(); each
    // asynchronous stage reads it before going on.
    private var isCancelPending = false
    // Set in checkIsTechnicalVerificationPassed before getAcceptanceOfTechnicalVerification or
    // requestInteraction can read it; reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var technicalVerificationResults: TechnicalVerificationResults

    // Lets the user decide from the stored results whether to go on, subscribing on the main
    // thread and converting to Observable so it fits the flatMap in
    // checkShouldContinueAfterTechnicalVerification.
    private fun getAcceptanceOfTechnicalVerification(): Observable<Boolean> {
        return getInitializingUserInteractor().shouldInitializationContinueAfterTechnicalVerification(technicalVerificationResults)
                .subscribeOn(AndroidSchedulers.mainThread())
                .toObservable()
    }

    // Used as a result value, not thrown: it is emitted with onNext, and
    // requestInteractionIfTechnicalVerificationPasses branches on its type.
    class TechnicalVerificationPositive : Exception(StringLookup.get(37442))

    // Serves both as the error that replaces any failure of technical verification and as the
    // emitted value for a declined acceptance, which is later turned into
    // TechnicalProblemsDeclinedException.
    class TechnicalVerificationException : Exception(StringLookup.get(2728))

    // Emitted when VP8 is blocked and no media engine was found;
    // requestInteractionIfTechnicalVerificationPasses rethrows a new instance as the stream error.
    class TechnicalVerificationVp8blockedException : Exception(StringLookup.get(16096))

    // Error for every verification outcome that is neither positive nor VP8-blocked, such as a
    // user declining reported problems.
    class TechnicalProblemsDeclinedException : Exception(StringLookup.get(23048))

    // Raised by any stage that finds isCancelPending set after an asynchronous step.
    class UserInterruptedInitializationException : Exception(StringLookup.get(22349))

    // Raised when media initialization reports no media or fails.
    class MediaInitializationException : Exception(StringLookup.get(11378))

    // Thrown from checkOOWH inside doOnNext, so the stream ends with this error and technical
    // verification is never subscribed.
    class ChannelOutOfWorkingHoursException : Exception()

    // Runs when the Video timer fires. Only ChangeToChat and ChangeToAudio send a preference to
    // the server; any other decision does nothing, and errors are only logged.
    private fun askForConnectionTypeChange() {
        Timber.d(StringLookup.get(16590))

        getInitializingUserInteractor().shouldChangeConnectionType().subscribe({
            decision ->
            run {
                Timber.d(StringLookup.get(16592) + decision)

                when (decision) {
                    ChangeInteractionTypeDecision.ChangeToChat -> notifyServerAboutInteractionTypeChange(InteractionType.Chat)
                    ChangeInteractionTypeDecision.ChangeToAudio -> notifyServerAboutInteractionTypeChange(InteractionType.Audio)
                    else -> {}
                }
            }
        }, { Timber.e(it, StringLookup.get(16593)) })
    }

    // Moves the initialization step and the interaction state forward, then starts listening for
    // server readiness, which later sets the COMPLETED step.
    private fun changeInitializationAndInteractionStates() {
        initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.INTERACTION_INITIALIZATION)
        interactionStateProvider.changeState(InteractionObjectState.InitializationInProgress)
        waitForServerInteractionReady()
    }

    private fun checkIsTechnicalVerificationPassed(): Observable<Exception> {
        Timber.d(StringLookup.get(16594))

        // Any verification failure is logged and replaced by a TechnicalVerificationException
        // error, which skips the flatMap below and the type mapping in
        // requestInteractionIfTechnicalVerificationPasses.
        return performTechnicalVerification()
                .doOnError { Timber.e(it, StringLookup.get(16596)) }
                .onErrorResumeNext(Observable.error(TechnicalVerificationException()))
                .flatMap { results ->
                    Timber.d(StringLookup.get(16598) + results)
                    // Stored before the check because getAcceptanceOfTechnicalVerification and
                    // requestInteraction both read the field.
                    technicalVerificationResults = results
                    checkShouldContinueAfterTechnicalVerification(results)
                }
    }

    // Ends the chain when the channel for the current type is unavailable, except in a ChatWithCc
    // session, where the short-circuit && skips the availability query. An IllegalStateException
    // from either provider is swallowed, so the check then passes.
    private fun checkOOWH() {
        try{
            val type = interactionTypeProvider.type
            if (sessionProvider.sessionMode !is SessionProvider.SessionMode.CC.ChatWithCc
                    && !outOfWorkingHoursStateProvider.isChannelAvailable(type)) {
                throw ChannelOutOfWorkingHoursException()
            }
        }catch (ex: IllegalStateException){
            // ignored
        }
    }

    // The first matching branch wins. With blockVp8 set and engine None, the result is VP8-blocked
    // for any type. Otherwise, Video or Audio with problems asks the user: accepted gives
    // Positive, declined gives TechnicalVerificationException. For example, Chat with problems
    // gives Positive without asking.
    private fun checkShouldContinueAfterTechnicalVerification(results: TechnicalVerificationResults): Observable<Exception> {
        return when {
            applicationConfigurationProvider.blockVp8()
                    && results.networkDiagnosticResults.clientMediaEngine == ClientMediaEngine.None
            -> Observable.just(TechnicalVerificationVp8blockedException())
            interactionTypeProvider.type != InteractionType.Chat
                    && results.technicalProblems.isNotEmpty() -> getAcceptanceOfTechnicalVerification()
                    .map { accepted ->
                        when {
                            accepted -> TechnicalVerificationPositive()
                            else -> TechnicalVerificationException()
                        }
                    }
            else -> Observable.just(TechnicalVerificationPositive())
        }
    }

    private fun getApplicationNavigator() = applicationNavigatorGetter.get()

    private fun getInitializingUserInteractor(): InitializationUserInteractor {
        return userInteractorProvider.initializationUserInteractor
    }

    // A true result moves the state through Initialized to OnCall; false throws inside doOnSuccess
    // and so becomes the stream error. ignoreElement drops the Boolean, so callers only see
    // completion or error.
    private fun initializeMedia(): Completable {
        return mediaInitializer
                .get()
                .initializeInteractionMedia()
                .doOnSuccess { available ->
                    if (!available) {
                        throw MediaInitializationException()
                    }

                    interactionStateProvider.changeState(InteractionObjectState.Initialized)
                    interactionStateProvider.changeState(InteractionObjectState.OnCall)
                }
                .doOnError { throw MediaInitializationException() }
                .ignoreElement()
    }

    // Only Video interactions wait for agent video; Chat and Audio go straight to Finished.
    private fun isMediaAvailabilityCheckNeeded(): Boolean {
        return interactionTypeProvider.type == InteractionType.Video
    }

    // Sends a preference carrying only the new interaction type, with Action0.EMPTY as the
    // callback, so the server's answer is not acted on here.
    private fun notifyServerAboutInteractionTypeChange(interactionType: InteractionType) {
        val extendConnectionPreferenceDTO = ExtendConnectionPreferenceDTO()
        extendConnectionPreferenceDTO.interactionType = interactionType
        clientOperationService.extendConnectionPreference(extendConnectionPreferenceDTO, Action0.EMPTY)
    }

    // The Boolean is only logged as hasAgentStreams in requestInteractionAndWaitForMedia; false
    // does not stop initialization.
    private fun performMediaAvailabilityCheck(): Single<Boolean> {
        return mediaAvailabilityComponent.getAgentHostVideoReady(true)
    }

    // Called while startInteraction builds its chain, so TECHNICAL_VERIFICATION is set when
    // startInteraction is called, not when it is subscribed.
    private fun performTechnicalVerification(): Observable<TechnicalVerificationResults> {
        initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.TECHNICAL_VERIFICATION)
        return technicalVerificationComponent
                .startTechnicalVerification()
                .toObservable()
    }

    // Sends the stored network diagnostics and current type. On success it fills the shared
    // interaction object and stops the session callback component before later stages run.
    private fun requestInteraction(): Single<InteractionSummaryDTO> {
        return interactionCallsProvider
                .createInteraction(technicalVerificationResults.networkDiagnosticResults,
                        interactionTypeProvider.type)
                .doOnSuccess {
                    interactionSummaryDto ->
                    interactionObject.initialize(interactionSummaryDto)
                    sessionCallbackComponent.stop()
                }
    }

    // Called from a flatMap after verification passes. The state changes, readiness listener and
    // timer below start as soon as it is called. Its stream emits RequestingInteraction before the
    // server call is subscribed, then Finished.
    private fun requestInteractionAndWaitForMedia(): Observable<InteractionInitializer.InteractionInitializationStep> {

        Timber.d(StringLookup.get(16612))

        // Stops before any state change or timer if cancel() already ran.
        if (isCancelPending) {
            return throwErrorIfCancelPending()
        }

        changeInitializationAndInteractionStates()

        startChangeConnectionTypeTimer(interactionTypeProvider.type)

        return Observable.just<InteractionInitializer.InteractionInitializationStep>(InteractionInitializer.InteractionInitializationStep.RequestingInteraction)
                .concatWith(requestInteraction()
                        .doOnError { changeConnectionTypeDisposable?.dispose() }
                        .flatMap {
                            changeConnectionTypeDisposable?.dispose()

                            // isCancelPending is checked again after each asynchronous stage.
                            // cancel() only sets the flag and disposes its subscriptions and
                            // the timer, so a stage already in flight ends with
                            // UserInterruptedInitializationException rather than going on.
                            if (isCancelPending) {
                                Single.error(UserInterruptedInitializationException())
                            } else {
                                // The toSingle lambda returns the outer summary DTO once media
                                // completes; the next stage ignores that value.
                                initializeMedia().toSingle { it }
                            }
                        }
                        .flatMap {
                            if (isCancelPending) {
                                Single.error(UserInterruptedInitializationException())
                            } else if(isMediaAvailabilityCheckNeeded()) {
                                performMediaAvailabilityCheck()
                            } else {
                                Single.just<Boolean>(true)
                            }
                        }
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap { hasAgentStreams ->
                            Timber.d(StringLookup.get(16617) + hasAgentStreams)

                            if (isCancelPending) {
                                throwErrorIfCancelPending()
                            } else {

                                // Every controller subscribes before the interaction view is
                                // shown; screen sharing and selective recording subscribe after
                                // it.
                                holdController.subscribeEvents()
                                upgradeController.subscribeEvents()
                                transferController.subscribeEvents()
                                presentationController.subscribeEvents()
                                presentationChatController.subscribeEvents()
                                olpComponent.subscribeEvents()
                                kycComponent.subscribeEvents()

                                getApplicationNavigator().showInteractionView()
                                screenSharingComponent.subscribeEvents()
                                selectiveRecordingComponent.subscribeEvents()

                                Observable.just(InteractionInitializer.InteractionInitializationStep.Finished)
                            }
                        })
    }

    // Positive continues to the server request, VP8-blocked becomes a VP8-blocked error, and any
    // other value becomes TechnicalProblemsDeclinedException.
    private fun requestInteractionIfTechnicalVerificationPasses(): Observable<InteractionInitializer.InteractionInitializationStep> {
        return checkIsTechnicalVerificationPassed()
                .flatMap { e ->
                    when (e) {
                        is TechnicalVerificationPositive -> requestInteractionAndWaitForMedia()
                        is TechnicalVerificationVp8blockedException -> Observable.error(TechnicalVerificationVp8blockedException())
                        else -> Observable.error<InteractionInitializer.InteractionInitializationStep>(TechnicalProblemsDeclinedException())
                    }
                }
    }

    // Only Video interactions start the timer. After getChangeConnectionPreferenceTimeout seconds
    // on the computation scheduler, the user is offered a switch to chat or audio on the main
    // thread. For example, a timeout of 30 prompts the user 30 s after the request starts, unless
    // the response, a failed request or cancel() disposes the timer first.
    private fun startChangeConnectionTypeTimer(interactionType: InteractionType) {
        // Chat and Audio never start the timer, so they are never offered a type change.
        if (InteractionType.Video == interactionType) {
            // Read as whole seconds; a value of 45 asks the user 45 s after the request starts.
            val initializationChangeForceActionTimeout = applicationConfigurationProvider.changeConnectionPreferenceTimeout
            Timber.d(StringLookup.get(16621) + initializationChangeForceActionTimeout + StringLookup.get(16622))
            changeConnectionTypeDisposable = Completable
                    .timer(initializationChangeForceActionTimeout.toLong(), TimeUnit.SECONDS, Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWithDefaults(onComplete = { askForConnectionTypeChange() })
        }
    }

    private fun stopListeningToServerInteractionReadiness() {
        serverInteractionReadyDisposable?.dispose()
    }

    // Always errors; callers check isCancelPending before calling it.
    private fun throwErrorIfCancelPending(): Observable<InteractionInitializer.InteractionInitializationStep> {
        return Observable.error(UserInterruptedInitializationException())
    }

    // Marks initialization COMPLETED on any event whose state is Initialized or
    // InitializationInProgress; other states are ignored.
    private fun waitForServerInteractionReady() {
        serverInteractionReadyDisposable = interactionStateChangedEventStream.subscribeWithDefaults {
            if (it.currentState == InteractionObjectState.Initialized ||
                    it.currentState == InteractionObjectState.InitializationInProgress) {
                initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.COMPLETED)
            }
        }
    }

    /**
     * Cancels initialization
     */
    override fun cancel() {
        // cancel() emits nothing itself; a running chain sees the interruption only when its next
        // stage reads isCancelPending.
        Timber.d(StringLookup.get(16626))

        // Set before the disposals, so a stage resuming on another thread meanwhile already sees
        // it.
        isCancelPending = true

        stopListeningToServerInteractionReadiness()

        requestInteractionDisposable?.dispose()
        changeConnectionTypeDisposable?.dispose()
    }

    /**
     * Starts interaction.
     *
     * @return [Observable] emitting steps in initialization process
     */
    override fun startInteraction(): Observable<InteractionInitializer.InteractionInitializationStep> {
        // Emits TechnicalVerification first, and checkOOWH runs on that emission. doOnSubscribe
        // resets the cancel flag and initializes the conference component before anything is
        // emitted. The verification chain is built here, when startInteraction is called.
        return Observable.just<InteractionInitializer.InteractionInitializationStep>(InteractionInitializer.InteractionInitializationStep.TechnicalVerification)
                .doOnNext { checkOOWH() }
                .concatWith(requestInteractionIfTechnicalVerificationPasses())
                .doOnSubscribe {
                    disposable ->
                    isCancelPending = false
                    conferenceComponent.initialize()
                }
    }
}
