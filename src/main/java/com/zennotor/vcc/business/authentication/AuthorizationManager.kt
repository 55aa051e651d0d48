/*
 * Relays server-side authorization and hold events to registered OnAuthorizationStepListener
 * objects, and sends the user's authorization code or a cancel request through
 * IClientOperationService. The constructor subscribes to four event streams and moves their
 * handling onto the Android main thread. Each handler loops over the listeners in registration
 * order. Outgoing calls run on Schedulers.io(), and a failed authorize call becomes an Error
 * callback on every listener.
 */
package com.zennotor.vcc.business.authentication

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationSummaryEvent
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.rest.AuthorizationType
import com.zennotor.vcc.android.rest.AuthorizeOperationRequest
import com.zennotor.vcc.android.rest.IntegrationRequestStatus
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider
import strings.StringLookup.lookup
import java.util.LinkedList

/**
 * A singleton, so all callers share one listener list, and the stream subscriptions made in init
 * are set up only once.
 */
@Singleton
class AuthorizationManager @Inject constructor(private val clientOperationService: IClientOperationService,
                                               authorizationEventsProvider: AuthorizationEventsProvider,
                                               interactionHoldEventsProvider: InteractionHoldEventsProvider) {

    /**
     * LinkedList keeps registration order and allows duplicates: a listener added twice is called
     * twice per event, and remove drops only one of its entries.
     */
    private val onAuthorizationStepListeners: MutableCollection<OnAuthorizationStepListener> = LinkedList()

    init {
        Timber.d(lookup(35605))
        authorizationEventsProvider.authorizationEventStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onAuthorizationEvent(it) })
        authorizationEventsProvider.authorizationSummaryEventStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onAuthorizationSummaryEvent(it) })
        interactionHoldEventsProvider.interactionOnHoldEventStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onInteractionHoldEvent(it) })
        interactionHoldEventsProvider.interactionInitializedEventStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onInteractionInitializedEvent(it) })
    }

    /**
     * The auth type is checked once per listener. Any type other than the three mapped here falls
     * into the empty else branch and calls nothing.
     */
    private fun onAuthorizationEvent(event: AuthorizationEvent) {
        Timber.d(lookup(35608) + event)
        for (onAuthorizationStepListener in onAuthorizationStepListeners) {
            when (event.dto.authType) {
                AuthorizationType.Default -> onAuthorizationStepListener.onAuthorizationSms()
                AuthorizationType.TermsApplication -> onAuthorizationStepListener.onAuthorizationTermsApplication()
                AuthorizationType.TermsAECB -> onAuthorizationStepListener.onAuthorizationTermsAecb()
                else -> {
                }
            }
        }
    }

    /**
     * Negative and Error both pass the actual status through to onAuthorizationError, Positive
     * calls onAuthorizationSuccess, and any other status is ignored.
     */
    private fun onAuthorizationSummaryEvent(event: AuthorizationSummaryEvent) {
        Timber.d(lookup(35609) + event)
        when(event.data.status) {
            IntegrationRequestStatus.Negative,
            IntegrationRequestStatus.Error -> {
                for (onAuthorizationStepListener in onAuthorizationStepListeners) {
                    onAuthorizationStepListener.onAuthorizationError(event.data.status)
                }
            }
            IntegrationRequestStatus.Positive -> {
                for (onAuthorizationStepListener in onAuthorizationStepListeners) {
                    onAuthorizationStepListener.onAuthorizationSuccess()
                }
            }
            else -> {

            }
        }
    }

    /**
     * An on-hold event sends true, and the initialized event below sends false, so listeners see
     * the start and end of a hold.
     */
    private fun onInteractionHoldEvent(event: InteractionOnHoldEvent) {
        Timber.d(lookup(35610) + event)
        for (listener in onAuthorizationStepListeners) {
            listener.onAuthorizationHoldEvent(true)
        }
    }

    private fun onInteractionInitializedEvent(event: InteractionInitializedEvent) {
        Timber.d(lookup(35611) + event)
        for (listener in onAuthorizationStepListeners) {
            listener.onAuthorizationHoldEvent(false)
        }
    }

    fun addOnAuthorizationStepListener(onAuthorizationStepListener: OnAuthorizationStepListener) {
        Timber.d(lookup(35615) + onAuthorizationStepListener + lookup(35616) + onAuthorizationStepListeners)
        onAuthorizationStepListeners.add(onAuthorizationStepListener)
    }

    /**
     * Fire-and-forget: the call runs on Schedulers.io() and its callback only logs, so the caller
     * gets no result or error back.
     */
    fun cancelAuthorization() {
        Timber.d(lookup(35617))
        Completable.fromCallable {
            clientOperationService.cancelAuthorization {
                Timber.d(lookup(35607))
            }
            Unit
        }
            .subscribeOn(Schedulers.io())
            .subscribeWithDefaults()
    }

    fun clearListeners() {
        Timber.d(lookup(35619) + onAuthorizationStepListeners)
        onAuthorizationStepListeners.clear()
    }

    /**
     * Returns the live list itself, not a snapshot, so later adds and removes show through it.
     */
    internal fun getOnAuthorizationStepListeners(): Collection<OnAuthorizationStepListener> {
        return onAuthorizationStepListeners
    }

    fun removeOnAuthorizationStepListener(onAuthorizationStepListener: OnAuthorizationStepListener) {
        Timber.d(lookup(35621) + onAuthorizationStepListener + lookup(35622) + onAuthorizationStepListeners)
        onAuthorizationStepListeners.remove(onAuthorizationStepListener)
    }

    /**
     * Only args[0] is used as the code, and further arguments are ignored. A call with no
     * arguments throws ArrayIndexOutOfBoundsException on the caller's thread before any request is
     * built.
     */
    fun submitCurrentAuthorizationStep(vararg args: String) {
        Timber.d(lookup(35624) + args)

        val request = AuthorizeOperationRequest().apply {
            codeValue = args[0]
        }

        // Bridges the callback API: the success callback completes the Completable and the failure
        // callback errors it. The first handler given to subscribeWithDefaults reports
        // IntegrationRequestStatus.Error to every listener, whatever the cause, and the second
        // only logs.
        Completable.create { emitter ->
            clientOperationService.authorize(request, { emitter.onComplete() }, { emitter.onError(it) })
        }
            .subscribeOn(Schedulers.io())
            .subscribeWithDefaults({
                for (onAuthorizationStepListener in onAuthorizationStepListeners) {
                    onAuthorizationStepListener.onAuthorizationError(IntegrationRequestStatus.Error)
                }
            }, {Timber.d(lookup(37317))})

    }
}
