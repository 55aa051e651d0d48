/*
 * Runs a transfer of the current interaction: a transfer-requested event calls transfer(), which
 * arms two waits, puts media on hold, then acknowledges through the operations service. The
 * begin-transfer event is handled twice: on the main thread to build a TransferInfo for listeners,
 * and by the begin wait, which switches the interaction type and sets state Transfer. The
 * interaction-initialized event then reloads the interaction, restarts media, waits for agent
 * video on video calls and sets JoinedAfterTransfer then OnCall before showing the interaction
 * view. Each wait's inner subscription lives in a field so a new wait or unsubscribeEvents can
 * drop it.
 */
package com.zennotor.vcc.android.interaction.transfer

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionTransferListener
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.android.interaction.model.TransferInfo
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import strings.StringLookup

@Singleton
internal class LivebankTransferController @Inject constructor(
    private val interactionOperationsService: IInteractionOperationsService,
    private val mediaServicesController: VccMediaServicesController,
    private val interactionTransferRequestedEventStream: Observable<InteractionTransferRequestedEvent>,
    private val interactionBeginTransferEventStream: Observable<InteractionBeginTransferEvent>,
    private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
    private val interactionObject: IInteractionObject,
    private val interactionStateProvider: InteractionStateProvider,
    private val interactionTypeProvider: InteractionTypeProvider,
    private val mediaAvailabilityComponent: InteractionMediaAvailabilityComponent,
    private val applicationNavigatorGetter: ApplicationNavigatorGetter,
) : TransferController {
    /**
     * Inner subscription of the begin wait to the begin-transfer stream; it outlives the Single,
     * so it is replaced on each new wait and disposed once the state becomes Transfer.
     */
    private var beginTransferDisposable: Disposable? = null
    /**
     * Inner subscription of the finished wait to the initialized-event stream, replaced and
     * disposed the same way once the state reaches OnCall.
     */
    private var transferFinishedDisposable: Disposable? = null
    override var disposables = CompositeDisposable()
    /**
     * A plain list, so attaching the same listener twice makes it notified twice, and one detach
     * removes only one of those entries.
     */
    private val interactionTransferListeners = mutableListOf<InteractionTransferListener>()

    /**
     * Wraps the callback-style transferAck in a Completable: the success callback completes it,
     * the error callback fails it, and nothing is sent until something subscribes.
     */
    private fun acknowledgeTransfer(): Completable {
        return Completable
            .create { emitter ->
                Timber.d(StringLookup.get(14897))
                interactionOperationsService.transferAck(
                    {
                        emitter.onComplete()
                    },
                    { error ->
                        emitter.onError(error)
                    }
                )
            }
            .doOnComplete { Timber.d(StringLookup.get(14898)) }
            .doOnError { error -> Timber.w(StringLookup.get(14899) + error) }
    }

    /**
     * Consultant information is reset on every call. The type comparison is by identity; when it
     * differs the provider takes the new type, which isMediaAvailabilityCheckNeeded reads later,
     * otherwise the provider is marked unchanged.
     */
    internal fun changeInteractionTypeIfNeeded(type: InteractionType) {
        interactionObject.resetConsultantInformation()
        if (interactionObject.interactionType !== type) {
            Timber.d(StringLookup.get(14900))
            interactionTypeProvider.type = type
        } else {
            Timber.d(StringLookup.get(14901))
            interactionTypeProvider.hasChanged = false
        }
    }

    private fun isMediaAvailabilityCheckNeeded(): Boolean {
        return interactionTypeProvider.type === InteractionType.Video
    }

    private fun notifyTransferEvent(event: InteractionBeginTransferEvent) {
        Timber.d(StringLookup.get(14902) + event)
        // && binds tighter than ||, so this is (Chat moving to Audio or Video) or (client audio
        // due to be restored as RUNNING). Example: Chat to Video gives true; Audio to Video with
        // audio not RUNNING gives false.
        val needToReplaceSpeaker =
            (interactionObject.interactionType === InteractionType.Chat
                && (event.interactionTypeAfterTransfer === InteractionType.Audio
                || event.interactionTypeAfterTransfer === InteractionType.Video)
                || mediaServicesController.clientAudioStateToRestore === ServicesState.RUNNING)
        // The last argument is true only when client video is due to be restored as RUNNING.
        val transferInfo = TransferInfo(
            interactionObject.interactionType,
            event.interactionTypeAfterTransfer,
            event.subjectId,
            needToReplaceSpeaker,
            mediaServicesController.clientVideoStateToRestore === ServicesState.RUNNING
        )
        Timber.d(StringLookup.get(14903) + interactionTransferListeners.size +
                StringLookup.get(14904) + interactionTransferListeners + ")")
        Timber.d(StringLookup.get(14905) + event)
        Timber.d(StringLookup.get(14906) + transferInfo)
        // Listeners are called synchronously in attach order on the thread delivering the event,
        // which is the main thread when reached through subscribeEvents.
        for (listener in interactionTransferListeners) {
            listener.onInteractionTransfer(transferInfo)
        }
    }

    /**
     * Passes true to the component; only success matters here, since the caller discards the
     * Boolean result.
     */
    private fun performMediaAvailabilityCheck(): Single<Boolean> {
        return mediaAvailabilityComponent.getAgentHostVideoReady(true)
    }

    /**
     * Order matters: restart is flagged on all streamers, the hold set in transfer() is released,
     * then the media controller is initialized again.
     */
    internal fun restartMediaController() {
        Timber.d(StringLookup.get(14907))
        mediaServicesController.setRestartOfStreamNeededToAllStreamer(true)
        mediaServicesController.switchHold(false)
        mediaServicesController.init()
    }

    /**
     * Runs the begin wait on the io scheduler; on TransferInProgress the state moves to Transfer
     * and the inner subscription is disposed, so later begin events no longer change the type.
     */
    private fun setWaitForBeginTransfer() {
        waitForBeginTransfer().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { state ->
                    Timber.d(StringLookup.get(14909) + state)
                    if (state == TransferController.TransferState.TransferInProgress) {
                        interactionStateProvider.changeState(InteractionObjectState.Transfer)
                        beginTransferDisposable?.dispose()
                    }
                },
                { error -> Timber.e(error, StringLookup.get(14910)) }
            )
    }

    /**
     * TransferFinished arrives only after any video check; the state then passes through
     * JoinedAfterTransfer to OnCall before the view is shown. An error, including one from the
     * video check, is only logged and leaves the state untouched.
     */
    private fun setWaitForTransferFinished() {
        waitForTransferFinished()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { state ->
                    Timber.d(StringLookup.get(14912) + state)
                    if (state == TransferController.TransferState.TransferFinished) {
                        interactionStateProvider.changeState(InteractionObjectState.JoinedAfterTransfer)
                        interactionStateProvider.changeState(InteractionObjectState.OnCall)
                        transferFinishedDisposable?.dispose()
                        applicationNavigatorGetter.get().showInteractionView()
                    }
                },
                { error -> Timber.e(error, StringLookup.get(14913)) }
            )
    }

    /**
     * The Single succeeds once and later onSuccess calls are ignored, but later begin events still
     * run changeInteractionTypeIfNeeded until the inner subscription is disposed.
     */
    private fun waitForBeginTransfer(): Single<TransferController.TransferState> {
        Timber.d(StringLookup.get(14918))
        return Single.create<TransferController.TransferState> { emitter ->
            Timber.d(StringLookup.get(14921))
            // The inner event stream stays subscribed after the Single succeeds; disposing
            // beginTransferDisposable here before a new wait, in setWaitForBeginTransfer or in
            // unsubscribeEvents is the only thing that stops it.
            beginTransferDisposable?.dispose()
            beginTransferDisposable = interactionBeginTransferEventStream.subscribeWithDefaults(
                onNext = { event ->
                    Timber.d(StringLookup.get(20260))
                    changeInteractionTypeIfNeeded(event.interactionTypeAfterTransfer)
                    Timber.d(StringLookup.get(20261))
                    emitter.onSuccess(TransferController.TransferState.TransferInProgress)
                }
            )
        }
    }

    private fun waitForTransferFinished(): Single<TransferController.TransferState> {
        Timber.d(StringLookup.get(14922))
        return Single.create<TransferController.TransferState> { emitter ->
            Timber.d(StringLookup.get(14929))
            transferFinishedDisposable?.dispose()
            transferFinishedDisposable = interactionInitializedEventStream.subscribeWithDefaults(
                onNext = { event ->
                    Timber.d(StringLookup.get(1644))
                    interactionObject.handleInteractionInitializationResult(
                        event.interactionInitializedDTO,
                        event.participant
                    )
                    restartMediaController()

                    Timber.d(StringLookup.get(1645))
                    emitter.onSuccess(TransferController.TransferState.TransferFinished)
                }
            )
        }.flatMap { state ->
            if (isMediaAvailabilityCheckNeeded()) {
                Timber.d(StringLookup.get(14925))
                // Waits for the agent host video check, then passes the original state on; a
                // failed check fails the whole chain.
                performMediaAvailabilityCheck().flatMap {
                    Timber.d(StringLookup.get(14927))
                    Single.just(state)
                }
            } else {
                Timber.d(StringLookup.get(14926))
                Single.just(state)
            }
        }
    }

    override fun attachInteractionTransferListener(listener: InteractionTransferListener) {
        Timber.v(StringLookup.get(14931) + listener)
        interactionTransferListeners.add(listener)
    }

    override fun detachInteractionTransferListener(listener: InteractionTransferListener) {
        Timber.v(StringLookup.get(14933) + listener)
        interactionTransferListeners.remove(listener)
    }

    override fun subscribeEvents() {
        // Both streams are observed on the main thread, so listener notification and transfer()
        // start there; transfer() moves its own work to io.
        collect(
            interactionBeginTransferEventStream.observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults(
                    onNext = { event -> notifyTransferEvent(event) }
                )
        )

        collect(
            interactionTransferRequestedEventStream.observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults(
                    onNext = { transfer() }
                )
        )
    }

    override fun transfer() {
        // The waits are armed before the hold and acknowledgement, so their subscriptions already
        // exist when the acknowledgement is sent.
        setWaitForBeginTransfer()
        setWaitForTransferFinished()

        // fromCallable runs the hold first; andThen starts the acknowledgement only after it
        // returns, and an exception from switchHold skips the acknowledgement and goes to the
        // error log.
        Completable.fromCallable {
            Timber.d(StringLookup.get(14915))
            mediaServicesController.switchHold(true)
        }.andThen(acknowledgeTransfer())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { Timber.d(StringLookup.get(14916)) },
                { error -> Timber.e(error, StringLookup.get(14917)) }
            )
    }

    override fun unsubscribeEvents() {
        // Besides what the parent disposes, the two wait subscriptions held in fields are disposed
        // here, since they are never collected.
        super.unsubscribeEvents()
        beginTransferDisposable?.dispose()
        transferFinishedDisposable?.dispose()
    }
}
