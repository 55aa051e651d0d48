/*
 * Runs the client side of an interaction-type upgrade. It listens to three event streams, asks the
 * attached listeners to confirm a suggested type, and reports the accept or decline decision to
 * ClientUpgradeService. A permission-request event records the current and suggested types. If no
 * listener is attached, that event is held until one attaches. Accepting first runs a permission
 * check, then updates listeners and submits a positive decision; declining, or an error from the
 * check, submits a negative one. subscribeEvents must run before any event is handled, and each
 * subscription is handed to collect.
 */
package com.zennotor.vcc.android.interaction.upgrade

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionChangedListener
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingEvent
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.ChangeInteractionTypeReason
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.ClientUpgradeService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import strings.StringLookup

@Singleton
class LivebankUpgradeController @Inject constructor(
    private val changeInteractionTypePermissionRequestedEventStream: Observable<ChangeInteractionTypePermissionRequestedEvent>,
    private val changeInteractionTypeEventStream: Observable<ChangeInteractionTypeEvent>,
    private val interactionTypeProvider: InteractionTypeProvider,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val interactionTypeChangedEventStream: Observable<InteractionTypeChangedEvent>,
    private val userInteractorProvider: UserInteractorProvider,
    private val interactionObject: IInteractionObject,
    private val clientUpgradeService: ClientUpgradeService,
    private val clientScreenSharingEventStream: Observable<ClientScreenSharingEvent>
) : UpgradeController {

    /**
     * Set from interactionObject only when a permission-request event is handled, so
     * currentInteractionType throws UninitializedPropertyAccessException until the first such
     * event.
     */
    private var currentInteractionTypeNullableWrapper: InteractionType? = null

    override val currentInteractionType: InteractionType
        get() = currentInteractionTypeNullableWrapper ?: throw UninitializedPropertyAccessException()
    
    /**
     * Holds a permission-request event that arrived while the listener list was empty. A later
     * event arriving with no listeners overwrites it; attachInteractionChangedListener replays it
     * once and clears it.
     */
    private var interactionTypeChangeEvent: ChangeInteractionTypePermissionRequestedEvent? = null
    
    /**
     * Set by a permission-request event and cleared to null once a decision is submitted. Reading
     * suggestedInteractionType while it is null throws.
     */
    private var suggestedInteractionTypeNullableWrapper: InteractionType? = null
    
    
    override val suggestedInteractionType: InteractionType
        get() = suggestedInteractionTypeNullableWrapper ?: throw UninitializedPropertyAccessException()

    
    /**
     * Stays true after a PermissionDisabled response, because that path returns without clearing
     * the suggestion.
     */
    override val isUpgradeRunning: Boolean
        get() = suggestedInteractionTypeNullableWrapper != null

    
    /**
     * An ArrayList, so attaching the same listener twice makes it receive every callback twice.
     * Callbacks follow attach order.
     */
    private val interactionChangedListeners = ArrayList<InteractionChangedListener>()

    
    override var disposables: CompositeDisposable = CompositeDisposable()

    
    /**
     * Runs on an io-scheduler thread (see subscribeEvents). It updates the provider's type before
     * publishing the wrapped InteractionTypeChangedEvent, so handlers of that event can read the
     * new type from the provider.
     */
    private fun onInteractionChangeTypeRequested(event: ChangeInteractionTypeEvent) {
        Timber.d(StringLookup.get(10803) + event)

        interactionTypeProvider.type = event.newInteractionType
        interactionEventAggregator.publish(InteractionTypeChangedEvent(event))
    }

    
    private fun onInteractionTypeChangePermissionRequested(interactionTypeChangeEvent: ChangeInteractionTypePermissionRequestedEvent) {
        // Captured here rather than at accept time. A replayed event therefore records the type
        // interactionObject holds when the listener attaches.
        currentInteractionTypeNullableWrapper = interactionObject.interactionType
        suggestedInteractionTypeNullableWrapper = interactionTypeChangeEvent.newInteractionType

        Timber.d(StringLookup.get(10804) + interactionTypeChangeEvent + StringLookup.get(10805) +
            interactionChangedListeners.size + StringLookup.get(10806) + interactionChangedListeners + ")")

        
        // Every attached listener is asked. With none attached, the event is stored so the prompt
        // is not lost.
        if (interactionChangedListeners.isNotEmpty()) {
            for (listener in interactionChangedListeners) {
                listener.askUserForInteractionTypeChange(interactionTypeChangeEvent.newInteractionType)
            }
        } else {
            // handle it next time when listener get attached - send notification
            this.interactionTypeChangeEvent = interactionTypeChangeEvent
        }
    }

    
    /**
     * Runs on the main thread and only tells listeners to refresh; it does not change the stored
     * current or suggested types.
     */
    private fun onInteractionTypeChanged(event: InteractionTypeChangedEvent) {
        Timber.d(StringLookup.get(10807) + event + StringLookup.get(10808) + interactionChangedListeners.size +
            StringLookup.get(10809) + interactionChangedListeners + ")")

        for (listener in interactionChangedListeners)
            listener.onInteractionChanged()
    }
    
    
    override fun acceptInteractionChange() {
        Timber.d(StringLookup.get(10810) + suggestedInteractionTypeNullableWrapper)
        
        // Nothing is pending, for example after a decision was already submitted. In that case no
        // permission check runs and no decision is sent.
        if (suggestedInteractionTypeNullableWrapper == null) {
            Timber.d(StringLookup.get(10811))
            return
        }

        // Both subscribing and observing happen on the main thread, so listener callbacks below
        // run there.
        userInteractorProvider.userPermissionsInteractor.askForPermissionsOnUpgrade(this.suggestedInteractionType)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d(StringLookup.get(10797) + it)
                
                // Returns without submitting anything or clearing the suggestion, so
                // acceptInteractionChange can be called again later.
                if (it is PermissionsComponent.PermissionResponse.PermissionDisabled) {
                    return@subscribe
                }

                Timber.d(StringLookup.get(10798))
                val oldInteractionType = interactionObject.interactionType

                // Reads the type from interactionObject at acceptance time. Leaving Chat, for
                // example Chat to a video type, clears chat notifications before listeners receive
                // the new type.
                if (oldInteractionType == InteractionType.Chat) {
                    interactionChangedListeners.forEach { it.clearAllNewChatMessageNotifications() }
                }
                
                for (listener in interactionChangedListeners)
                    listener.updateInteractionType(this.suggestedInteractionType, oldInteractionType)

                // The suggested value is read before the next line clears it, so the submit
                // carries it. The suggestion is cleared right after subscribing, not when the
                // submit finishes.
                clientUpgradeService.submitDecision(this.suggestedInteractionTypeNullableWrapper, ChangeInteractionTypeReason.Upgrade, true)
                    .subscribeOn(Schedulers.io())
                    .subscribeWithDefaults()
                    .also { collect(it) }

                this.suggestedInteractionTypeNullableWrapper = null

                return@subscribe
            },{ e ->
                Timber.w(StringLookup.get(10801) + e)
                // Any error from the permission check counts as a decline and submits false.
                clientUpgradeService.submitDecision(this.suggestedInteractionTypeNullableWrapper, ChangeInteractionTypeReason.Upgrade, false)
                    .subscribeOn(Schedulers.io())
                    .subscribeWithDefaults()
                    .also { collect(it) }

                this.suggestedInteractionTypeNullableWrapper = null
            }).also { collect(it) }
    }

    /**
     * The replay goes through onInteractionTypeChangePermissionRequested, so the stored current
     * type is re-read at this moment. Clearing afterwards keeps the event from being replayed to
     * the next listener.
     */
    override fun attachInteractionChangedListener(listener: InteractionChangedListener) {
        Timber.v(StringLookup.get(10814) + listener)

        interactionChangedListeners.add(listener)

        interactionTypeChangeEvent?.let { onInteractionTypeChangePermissionRequested(it) }
        interactionTypeChangeEvent = null
    }

    override fun declineInteractionChange() {
        Timber.d(StringLookup.get(10815) + suggestedInteractionTypeNullableWrapper)

        // As in acceptInteractionChange, a decline with nothing pending sends nothing.
        if (suggestedInteractionTypeNullableWrapper == null) {
            Timber.d(StringLookup.get(10816))
            return
        }

        // Unlike accept, no permission check is involved. The negative decision is sent at once on
        // the io scheduler.
        clientUpgradeService.submitDecision(suggestedInteractionTypeNullableWrapper!!, ChangeInteractionTypeReason.Upgrade, false)
            .subscribeOn(Schedulers.io())
            .subscribeWithDefaults()
            .also { collect(it) }

        suggestedInteractionTypeNullableWrapper = null
    }

    /**
     * Removes only the first matching occurrence, so a listener attached twice still gets one set
     * of callbacks.
     */
    override fun detachInteractionChangedListener(listener: InteractionChangedListener) {
        Timber.v(StringLookup.get(10819) + listener)

        interactionChangedListeners.remove(listener)
    }

    /**
     * Permission requests and type-changed events are handled on the main thread, where listener
     * callbacks run. Change-type events are handled on the io scheduler.
     */
    override fun subscribeEvents() {
        Timber.d(StringLookup.get(10821))

        changeInteractionTypePermissionRequestedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults(onNext = ::onInteractionTypeChangePermissionRequested)
            .also { collect(it) }

        changeInteractionTypeEventStream
            .observeOn(Schedulers.io())
            .subscribeWithDefaults(onNext = ::onInteractionChangeTypeRequested)
            .also { collect(it) }

        interactionTypeChangedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults(onNext = ::onInteractionTypeChanged)
            .also { collect(it) }
    }
}
