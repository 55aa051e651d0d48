/*
 * Runs a call hold as a chain of Singles. beginHold marks the call held and turns media hold on.
 * sendAck waits for the service to acknowledge. waitForHoldFinish then waits for the next
 * interaction-initialized event, which undoes the hold. A hold starts from hold() or from a
 * begin-hold event seen in subscribeEvents, while on-hold events are only relayed to attached
 * listeners. The isOnHold flag and holdFinishedDisposable are shared across these steps, and
 * unsubscribeEvents also disposes any pending hold wait.
 */
package com.zennotor.vcc.android.interaction.hold

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionHoldListener
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState
import zq.StringLookup

@Singleton
class LivebankHoldController @Inject constructor(
    private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
    private val interactionHoldEventsProvider: InteractionHoldEventsProvider,
    private val mediaServicesController: VccMediaServicesController,
    private val interactionOperationsService: IInteractionOperationsService,
    private val clientWindowStateController: ClientWindowStateController,
    private val interactionStateProvider: InteractionStateProvider,
    private val applicationNavigatorGetter: ApplicationNavigatorGetter
) : HoldController {

    /**
     * Written only through setOnHold, so it always matches the flag passed to
     * mediaServicesController.
     */
    private var isOnHold = false
    /**
     * Receives the subscriptions handed to collect in hold() and subscribeEvents.
     */
    override var disposables = CompositeDisposable()

    init {
        Timber.d(StringLookup.get(32096))
    }

    private val interactionHoldListeners = mutableListOf<InteractionHoldListener>()

    /**
     * Nothing runs until hold() subscribes, because Single.create defers its body. Began is
     * emitted only after the flag, the interaction state and media hold have all been set.
     */
    private fun beginHold(): Single<HoldController.HoldState> {
        return Single.create<HoldController.HoldState> {
            Timber.d(StringLookup.get(32098), clientWindowStateController.appVisibilityState)
            setOnHold(true)
            interactionStateProvider.changeState(InteractionObjectState.BeginHold)
            mediaServicesController.switchHold(true)
            it.onSuccess(HoldController.HoldState.Began)
        }
    }

    /**
     * Null until the first hold wait starts. Afterwards it is the subscription whose first
     * initialized event ends the current hold.
     */
    private var holdFinishedDisposable : Disposable? = null

    /**
     * Undoes beginHold: media hold off, flag cleared and state returned to OnCall. It then
     * disposes the wait subscription it is running in, so a later initialized event cannot unhold
     * again.
     */
    private fun handleUnhold() {
        Timber.d(StringLookup.get(32099), clientWindowStateController.appVisibilityState)
        mediaServicesController.switchHold(false)
        setOnHold(false)
        interactionStateProvider.changeState(InteractionObjectState.OnCall)
        holdFinishedDisposable?.dispose()
    }

    /**
     * Emits Active only from inside the holdAck callback. If the service never calls back, the
     * chain stops here and waitForHoldFinish never starts.
     */
    private fun sendAck(): Single<HoldController.HoldState> {
        return Single.create<HoldController.HoldState> { emitter ->
            Timber.d(StringLookup.get(32107))
            interactionOperationsService.holdAck {
                Timber.d(StringLookup.get(32108))
                emitter.onSuccess(HoldController.HoldState.Active)
            }
        }
    }

    /**
     * This is the single place the hold flag changes, so the local field and the media
     * controller's copy are always updated together.
     */
    private fun setOnHold(value: Boolean) {
        this.isOnHold = value
        mediaServicesController.setIsOnHold(value)
    }

    /**
     * Sets the state to OnHold, then completes with Finished on the first interaction-initialized
     * event after subscription, running handleUnhold first.
     */
    private fun waitForHoldFinish(): Single<HoldController.HoldState> {
        return Single.create<HoldController.HoldState> { emitter ->
            interactionStateProvider.changeState(InteractionObjectState.OnHold)
            // Each call disposes the previous hold wait before storing the new one, so only
            // one hold wait is active and it can be cancelled here.
            holdFinishedDisposable?.dispose()
            holdFinishedDisposable = interactionInitializedEventStream.subscribeWithDefaults {
                handleUnhold()
                emitter.onSuccess(HoldController.HoldState.Finished)
            }
        }
    }

    /**
     * The list keeps duplicates, so a listener attached twice is notified twice, and each detach
     * removes only one occurrence.
     */
    override fun attachInteractionHoldListener(interactionHoldListener: InteractionHoldListener) {
        Timber.v(StringLookup.get(32111) + interactionHoldListener)
        interactionHoldListeners.add(interactionHoldListener)
    }

    override fun detachInteractionHoldListener(interactionHoldListener: InteractionHoldListener) {
        Timber.v(StringLookup.get(32113) + interactionHoldListener)
        interactionHoldListeners.remove(interactionHoldListener)
    }

    /**
     * Steps run in order: begin, acknowledge, wait. After beginHold the work moves to the io
     * scheduler. The filter drops Finished when the app is not in the foreground, so the
     * interaction view is shown on the main thread only if the app is visible when the hold ends.
     */
    override fun hold() {
        collect(beginHold()
            .observeOn(Schedulers.io())
            .flatMap { sendAck() }
            .flatMap { waitForHoldFinish() }
            .filter { clientWindowStateController.appVisibilityState == LivebankAppVisibilityState.Foreground }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults {
                applicationNavigatorGetter.get().showInteractionView()
            })
    }

    override fun isOnHold(): Boolean {
        return isOnHold
    }

    /**
     * Begin-hold events start a full hold through hold(). On-hold events only notify listeners and
     * leave the hold flag and interaction state unchanged.
     */
    override fun subscribeEvents() {
        collect(interactionHoldEventsProvider.interactionBeginHoldEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults {
                Timber.d(StringLookup.get(29756))
                hold()
            })

        val disposable = interactionHoldEventsProvider.interactionOnHoldEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults {
                notifyHoldEvent(it)
            }
        collect(disposable)
    }

    /**
     * Calls each attached listener in the order it was attached, on the main thread, since the
     * on-hold stream is observed there.
     */
    private fun notifyHoldEvent(event: InteractionOnHoldEvent) {
        Timber.d(StringLookup.get(32103) + event + StringLookup.get(32104) + interactionHoldListeners.size + StringLookup.get(32105) + interactionHoldListeners + ")")
        for (interactionHold in interactionHoldListeners) {
            interactionHold.onInteractionHold()
        }
    }

    /**
     * holdFinishedDisposable is never passed to collect, so it is disposed here as well, which
     * cancels a hold that is still waiting for its finish event.
     */
    override fun unsubscribeEvents() {
        super.unsubscribeEvents()
        holdFinishedDisposable?.dispose()
    }
}
