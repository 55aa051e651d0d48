/*
 * Drives the start of a live session and its interaction as a singleton. Work runs on the IO
 * scheduler and results come back on the Android main thread. A session is created through the
 * session initializer, then the current session mode decides among four paths: start an
 * interaction at once, check for an existing interaction on the server, ask the user whether to
 * join it, or just show the interaction screen. Progress is recorded in the shared initialization
 * state (SESSION_INITIALIZATION, SESSION_INITIALIZED, CANCELLED, UNINITIALIZED) and reported to an
 * optional step listener. Pre-interaction calls and the running interaction start are tracked in
 * separate disposables so they can be cancelled apart.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.error.InitializingErrorComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer.InteractionInitializationStep
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionFlowProvider
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider.SessionMode.CC.AvWithCc
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider.SessionMode.CC.CcFromDeeplink
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider.SessionMode.CC.ChatWithCc
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider.SessionMode.NoWaiting
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider.SessionMode.NonCc
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.SessionFlow
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider.InitializationStep.CANCELLED
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider.InitializationStep.SESSION_INITIALIZATION
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider.InitializationStep.SESSION_INITIALIZED
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider.InitializationStep.UNINITIALIZED
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.components.interaction.closing.ClosingReasonInfo
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider
import com.zennotor.vcc.android.components.navigation.InitializationUserInteractor
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.events.chat.UILockedEvent
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionWillNotBeCreatedEvent
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.CreateSessionErrorCode
import com.zennotor.vcc.android.rest.CreateSessionResult
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject

import zq.StringLookup

/**
 * Coordinates session creation, the multi-session check and the interaction start for the whole
 * app scope. Callers start with startInitialization or initializeSession; chat screens use
 * startInteractionFromChat; waitForCancellationPossible tears everything down.
 */
@Singleton
class LivebankInitializingFlowController @Inject constructor(
    private val initializationStateProvider: InitializationStateProvider,
    private val sessionInitializer: SessionInitializer,
    private val interactionInitializer: InteractionInitializer,
    private val interactionCallsProvider: InteractionCallsProvider,
    private val initializingErrorComponent: InitializingErrorComponent,
    private val interactionTypeProvider: InteractionTypeProvider,
    private val userInteractorProvider: UserInteractorProvider,
    private val applicationNavigatorGetter: ApplicationNavigatorGetter,
    private val sessionProvider: SessionProvider,
    private val chatHistoryRepo: ChatHistoryRepository,
    @Named("isMultisessionCheckedInChat") private val isMultisessionCheckedInChat: Boolean,
    private val sessionFlowProvider: SessionFlowProvider,
    private val externalAppCommunicationApi: ExternalAppCommunicationApi,
    private val interactionObject: IInteractionObject,
    private val interactionEventAggregator: IInteractionEventAggregator
) : InitializingFlowController
{
    // Holds at most one listener at a time; attaching a new one replaces the previous one, and
    // every notification is skipped while it is null.
    private var initializationStepListener: InitializationStepListener? = null

    // Collects the session-creation, multi-session and user-prompt subscriptions so that
    // disposePreCreateInteractionCalls can cancel them together.
    private var preCreateInteractionDisposables = CompositeDisposable()
        // Kept apart from the composite, so clearing the pre-interaction calls after a failed
        // start does not cut a running interaction start; waitForCancellationPossible disposes it
        // explicitly.
        private var interactionInitializationDisposable: Disposable? = null

    // These getters resolve their target on every access rather than caching it, so each read sees
    // whatever interactor, navigator or session flow the providers hold at that moment.
    private val initializationUserInteractor: InitializationUserInteractor get() = userInteractorProvider.initializationUserInteractor
    private val applicationNavigator: ApplicationNavigator get() = applicationNavigatorGetter.get()
    private val sessionFlow: SessionFlow get() = sessionProvider.currentSessionFlow

    // Read fresh from the shared state each time, so a cancel recorded by any path stops later
    // steps that check it.
    private val isCanceled get() = initializationStateProvider.isCancelled()

    private fun askIfUserWantsToJoinInteraction()
    {
        // Asks the user whether to join the interaction that exists but cannot be joined directly;
        // a yes reloads chat history and joins, a no or an error closes the session as
        // client-forced.
        val disposable = initializationUserInteractor.shouldConnectToExistingInteraction()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ shouldConnect ->

                    if (shouldConnect)
                    {
                        Timber.d(StringLookup.get(28670))
                        // Clears the local history before loading the initial history, so the
                        // joined interaction does not show messages from before.
                        chatHistoryRepo.clearHistory()

                       // The join goes ahead whether loading the history fails or succeeds; only
                       // the log line differs.
                       chatHistoryRepo.getInitialChatHistory().subscribeWithDefaults(
                               { throwable ->
                                   Timber.w(throwable, StringLookup.get(7461))
                                   joinExistingInteraction()
                               },
                               {
                                   joinExistingInteraction()
                               }

                       )

                    } else
                    {
                        Timber.w(StringLookup.get(28671))
                        // Declining ends the whole session with a client-forced status rather than
                        // returning to a waiting screen.
                        applicationNavigator.closeLivebank(
                                ClosingReasonInfo(InteractionStatusCode.Disconnected_ClientForced)
                        )
                    }

                }, { throwable ->
                    Timber.e(throwable, StringLookup.get(28673))
                    // A failed prompt is handled the same way as a refusal.
                    applicationNavigator.closeLivebank(ClosingReasonInfo(InteractionStatusCode.Disconnected_ClientForced))
                })

        // Added to the composite so that cancellation or a failed interaction start also drops a
        // pending prompt.
        preCreateInteractionDisposables.add(disposable)
    }

    override fun addResourcesDownloadedListener(listener: VccResourcesListener)
    {
        sessionInitializer.addResourcesDownloadedListener(listener)
    }

    override fun attachInitializationStepListener(initializationStepListener: InitializationStepListener)
    {
        this.initializationStepListener = initializationStepListener
    }

    // Asks the server whether an interaction already exists for this client and hands the answer
    // to handleMultiSessionState; shouldStartInteraction only matters when none exists.
    private fun checkMultiSession(shouldStartInteraction: Boolean = false)
    {
        // Skips the server call once initialization has been cancelled, so no navigation or
        // interaction start follows a cancel.
        if (isCanceled)
        {
            Timber.d(StringLookup.get(28674))
            return
        }

        Timber.d(StringLookup.get(28675))
        val disposable = interactionCallsProvider.verifyInteractionExists()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ canJoinResponseDTO ->

                    Timber.d(StringLookup.get(28677) + canJoinResponseDTO)
                    handleMultiSessionState(canJoinResponseDTO, shouldStartInteraction)

                }, { throwable ->
                    Timber.e(throwable, StringLookup.get(28680))
                    // A failed check is treated as a session failure: state moves to CANCELLED and
                    // the error component is told.
                    handleSessionInitializationError(throwable)
                })

        preCreateInteractionDisposables.add(disposable)
    }


    private fun disposePreCreateInteractionCalls()
    {
        // clear() disposes the collected subscriptions but leaves the composite usable, so later
        // calls can still be added; dispose() would make it reject them.
        preCreateInteractionDisposables.clear()
    }

    // Recreates the session without the first-time setup path (createSession gets false), for
    // example after an interaction has closed.
    override fun initializeSession(isTabSwitchReason: Boolean)
    {
        initializationStateProvider.changeInitializationState(SESSION_INITIALIZATION)
        initializationStepListener?.onSessionInitializationStarted()

        // sessionFlow.executeSessionFlow(false) is evaluated here, when the method is called, so
        // it uses the flow that is current at that moment.
        val completable = sessionInitializer.createSession(false, sessionFlow.executeSessionFlow(false))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

        val disposable = completable.subscribeWithDefaults(
                { throwable -> handleSessionInitializationError(throwable) },
                {
                    Timber.i(StringLookup.get(15667))
                    initializationStateProvider.changeInitializationState(SESSION_INITIALIZED)

                    // Only the tab-switch path re-runs the multi-session check (in ChatWithCc
                    // mode) and reports the session as finished to the listener.
                    if(isTabSwitchReason) {
                        handleSessionInitializationAfterInteractionClosing()
                        initializationStepListener?.onSessionInitializationFinished()
                    } else {
                        // Otherwise the state becomes SESSION_INITIALIZED without any listener
                        // callback or further step.
                        Timber.d(StringLookup.get(15668))

                    }
                })

        preCreateInteractionDisposables.add(disposable)
    }

    override fun removeResourcesDownloadedListener(listener: VccResourcesListener)
    {
        sessionInitializer.removeResourcesDownloadedListener(listener)
    }


    override fun detachInitializationStepListener(listener: InitializationStepListener)
    {
        // Clears the field only when the same listener asks to detach, so a stale screen cannot
        // remove a newer listener.
        if (initializationStepListener == listener)
        {
            initializationStepListener = null
        } else {
            Timber.w(StringLookup.get(28697) + listener + StringLookup.get(28698));
        }

        // The session initializer is closed on every detach, even when the listener did not match.
        sessionInitializer.close()
    }

    private fun goToInteractionScreen()
    {
        // Navigation is suppressed after a cancel, so callbacks that arrive late do not reopen the
        // interaction view.
        if (isCanceled)
        {
            return
        }

        applicationNavigator.showInteractionView()
    }

    // Synchronized so that concurrent callers, such as a multi-session answer and a direct start,
    // run the activity check and the subscription one at a time.
    @Synchronized
    fun startInteraction()
    {
        // An already active interaction makes this a no-op, so repeated triggers do not start a
        // second one.
        if(this.interactionObject.isInteractionActive()) {
            Timber.w(StringLookup.get(28704));
            return
        }

        if (isCanceled)
        {
            Timber.d(StringLookup.get(28705))
            return
        }

        // Locks the UI before the request; nothing in this class publishes the unlock.
        interactionEventAggregator.publish(UILockedEvent(true))

        val observer = interactionInitializer.startInteraction()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { Timber.d(StringLookup.get(28693)) }

        // Emits each initialization step through onNext; any error goes to
        // handleInteractionInitializationError.
        interactionInitializationDisposable =
                observer.subscribeWithDefaults(
                        { throwable: Throwable -> handleInteractionInitializationError(throwable) },
                        onNext = {step -> handleInteractionInitializationSuccess(step)})
    }

    // Marks initialization CANCELLED, then maps the failure to an error event: a ban becomes
    // ClientBanned, a server error code is passed without the exception, and anything else is
    // passed as the exception with no code.
    private fun handleSessionInitializationError(throwable: Throwable) {
        initializationStateProvider.changeInitializationState(CANCELLED)

        when (throwable) {
            is  CustomerBannedException -> reportCustomerBan(throwable)
            is  CreateSessionErrorCodeException -> {
                reportSessionInitializingError(throwable.errorCode, null)
                Timber.e(throwable, StringLookup.get(28688) + throwable.errorCode)
            }
            else -> {
                reportSessionInitializingError(null, throwable)
                Timber.e(throwable, StringLookup.get(28689))
            }
        }
    }

    // Tells external apps the interaction stopped, logs the error unless it is an expected case,
    // and then either closes the session or resets the state so initialization can be tried again.
    private fun handleInteractionInitializationError(throwable: Throwable) {
        Timber.d(StringLookup.get(28682) + throwable)

        this.externalAppCommunicationApi.broadcastInteractionStopped()

        if(shouldPrintError(throwable)) {
            Timber.e(throwable, StringLookup.get(28683))
        }

        // A declined technical-problems case ends the session instead of leaving the user on a
        // retry path.
        if (throwable is LivebankInteractionInitializer.TechnicalProblemsDeclinedException) {
            applicationNavigator.closeLivebank(ClosingReasonInfo(InteractionStatusCode.Disconnected_ClientForced))
        } else {
            // The state passes through CANCELLED while the error is handled and pending
            // pre-interaction calls are cleared, then ends in UNINITIALIZED, ready for a new
            // start.
            initializationStateProvider.changeInitializationState(CANCELLED)
            initializingErrorComponent.handleInteractionInitializationError(InteractionCreationFailedEvent(exception = throwable))
                disposePreCreateInteractionCalls()
            initializationStateProvider.changeInitializationState(UNINITIALIZED)
        }
    }

    // Returns false for the four expected outcomes (VP8 blocked, out of working hours, technical
    // problems declined, user interrupted), so only unexpected failures are logged as errors.
    private fun shouldPrintError(ex: Throwable): Boolean {
        return ex !is LivebankInteractionInitializer.TechnicalVerificationVp8blockedException &&
                ex !is LivebankInteractionInitializer.ChannelOutOfWorkingHoursException &&
                ex !is LivebankInteractionInitializer.TechnicalProblemsDeclinedException &&
                ex !is LivebankInteractionInitializer.UserInterruptedInitializationException
    }

        // Maps each emitted step to a listener callback; only Finished is announced to external
        // apps, as interaction started.
        private fun handleInteractionInitializationSuccess(step: InteractionInitializationStep)
        {
            Timber.d(StringLookup.get(28684) + step.value)

            when(step) {
                InteractionInitializationStep.TechnicalVerification -> {
                    initializationStepListener?.onTechnicalVerificationStarted()
                }
                InteractionInitializationStep.RequestingInteraction -> {
                    initializationStepListener?.onInteractionInitializationStarted()
                }
                InteractionInitializationStep.Finished -> {
                    externalAppCommunicationApi.broadcastInteractionStarted()
                }
            }
        }

        // In NoWaiting mode the interaction starts at once with no server check, and
        // shouldStartInteraction is ignored; every other mode goes through the multi-session
        // check.
        override fun startInteractionFromChat(shouldStartInteraction: Boolean)
        {
            Timber.d(StringLookup.get(28707))

            if (sessionProvider.sessionMode == NoWaiting)
            {
                startInteraction()
            } else
            {
                checkMultiSession(shouldStartInteraction)
            }
        }

        // Cancels synchronously: pending pre-interaction calls are cleared, the interaction start
        // is disposed, the initializer is cancelled, and the state is set to CANCELLED.
        override fun waitForCancellationPossible(): Single<Boolean>
        {
            disposePreCreateInteractionCalls()
            interactionInitializationDisposable?.dispose()
            interactionInitializer.cancel()

            initializationStateProvider.changeInitializationState(CANCELLED)

            // The result is an immediate true; there is no asynchronous waiting despite the Single
            // return type.
            return Single.just(true)
        }

        // Entry point: records the interaction type, then either starts an interaction on an
        // existing session or creates a new one first.
        override fun startInitialization(interactionType: InteractionType, shouldInitializeSession: Boolean) {
            interactionTypeProvider.type = interactionType
            initializationStateProvider.changeInitializationState(SESSION_INITIALIZATION)
            initializationStepListener?.onSessionInitializationStarted()

            // Without session setup the state jumps straight to SESSION_INITIALIZED and the
            // interaction is requested at once.
            if(!shouldInitializeSession) {
                initializationStateProvider.changeInitializationState(SESSION_INITIALIZED)
                startInteraction()
                return
            }

            // sessionProvider.initialize must run before the session flow is read; deferring the
            // read into flatMapCompletable makes the sessionFlow getter return the flow chosen for
            // the resolved mode.
            val initializeAndCreateSessionCompletable =
                Completable.fromCallable {
                    sessionProvider.initialize { mode -> sessionFlowProvider.getSessionFlow(mode) }
                }
                .toSingleDefault(Unit)  // tie it to a Single<Unit> so we can chain
                .flatMapCompletable { sessionFlow.executeSessionFlow(shouldInitializeSession) }


            // Passes true to createSession here, whereas initializeSession passes false.
            val completable = sessionInitializer.createSession(shouldInitializeSession, initializeAndCreateSessionCompletable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            val disposable = completable.subscribeWithDefaults(
                { throwable -> handleSessionInitializationError(throwable) },
                {
                    Timber.i(StringLookup.get(36661))
                    initializationStateProvider.changeInitializationState(SESSION_INITIALIZED)
                    // The next step is chosen from the session mode the provider resolved during
                    // initialization.
                    handleSessionInitializationSuccess()
                })

            preCreateInteractionDisposables.add(disposable)
        }


        // After a tab switch only ChatWithCc re-checks for an existing interaction; that check
        // runs with shouldStartInteraction false, so if no interaction exists nothing is started.
        private fun handleSessionInitializationAfterInteractionClosing() {
            if (sessionProvider.sessionMode == ChatWithCc) {
                Timber.d(StringLookup.get(28687))
                checkMultiSession()
            }
        }

        // Dispatches on session mode; a mode matching none of the five branches leaves the
        // controller idle with the session initialized.
        private fun handleSessionInitializationSuccess() {
            val sessionMode = sessionProvider.sessionMode
            Timber.d(StringLookup.get(28690) + sessionMode)

            if(sessionMode == ChatWithCc) {
                checkMultiSession()

                // With the flag set, the interaction screen opens at once while the async check is
                // still running; otherwise the screen opens later from the no-interaction or join
                // paths, or after the user agrees to join.
                if(isMultisessionCheckedInChat) {
                    goToInteractionScreen()
                }
            } else if(sessionMode == CcFromDeeplink) {

                // A deeplink that allows initialization runs the check with shouldStartInteraction
                // true, so a new interaction starts when none exists; otherwise listeners learn
                // that no interaction will be created.
                if(sessionProvider.canInitializeFromDeeplink()) {
                    checkMultiSession(true)
                } else {
                    interactionEventAggregator.publish(InteractionWillNotBeCreatedEvent)
                }

                // The screen is opened for both deeplink outcomes.
                goToInteractionScreen()
            } else if(sessionMode == AvWithCc) {
                // AvWithCc and NonCc both skip the multi-session check and start directly.
                startInteraction()
            } else if(sessionMode == NonCc) {
                startInteraction()
            } else if(sessionMode == NoWaiting) {
                // NoWaiting shows the screen without an interaction, and listeners are told none
                // will be created.
                interactionEventAggregator.publish(InteractionWillNotBeCreatedEvent)
                goToInteractionScreen()
            }
        }

        // Joins a running interaction directly, or asks the user first when joining is not allowed
        private fun handleMultiSessionState(
            interactionInfoDto: ExistingInteractionInfoDTO,
            shouldStartInteraction: Boolean
        )
        {
            // Example: interactionExists=false leads to handleNoMultiSession; true and true joins
            // at once; interactionExists=true with canJoinInteraction=false prompts the user.
            val canJoinExistingInteraction = interactionInfoDto.canJoinInteraction
            val existsActiveInteraction = interactionInfoDto.interactionExists

            // The existence flag is checked first, so canJoinInteraction is ignored when no
            // interaction exists.
            if(!existsActiveInteraction) {
                handleNoMultiSession(shouldStartInteraction)
            } else if(existsActiveInteraction && canJoinExistingInteraction) {
                joinExistingInteraction()
            } else if(existsActiveInteraction && !canJoinExistingInteraction) {
                askIfUserWantsToJoinInteraction()
            }
        }

        // Shows the interaction screen first, then either starts a new interaction or announces
        // that none will be created.
        private fun handleNoMultiSession(shouldStartInteraction: Boolean)
        {
            goToInteractionScreen()

            if(shouldStartInteraction) {
                startInteraction()
            } else {
                interactionEventAggregator.publish(InteractionWillNotBeCreatedEvent)
            }
        }

        // Opens the screen before requesting the interaction; startInteraction returns early if an
        // interaction is already active or initialization was cancelled.
        private fun joinExistingInteraction()
        {
            goToInteractionScreen()
            startInteraction()
        }

        // Reported with ClientBanned as the result and no error code.
        private fun reportCustomerBan(throwable: Throwable)
        {
            val result = SessionInitializationFailedEvent(exception = throwable, result = CreateSessionResult.ClientBanned)
            initializingErrorComponent.handleSessionInitializationError(result)
        }

        // Exactly one of errorResult and throwable is non-null in the calls made by
        // handleSessionInitializationError.
        private fun reportSessionInitializingError(
            errorResult: CreateSessionErrorCode?,
            throwable: Throwable?
        )
        {
            val result = SessionInitializationFailedEvent(exception = throwable, errorCode = errorResult)
            initializingErrorComponent.handleSessionInitializationError(result)
        }

        // Recognised by handleSessionInitializationError and reported as a ban instead of a
        // generic session failure.
        class CustomerBannedException : Exception()

        // Carries the server's error code, which is reported on its own without the exception
        // object.
        class CreateSessionErrorCodeException(val errorCode: CreateSessionErrorCode) : Exception()
    }
