/*
 * Runs a step-by-step customer authentication. Server events announce each credential step, the
 * manager remembers that step, and the UI later submits the typed values against it. All four
 * event streams are observed on the Android main thread, so step and outcome callbacks, and the
 * fields they touch, run there, while service calls are moved to the io scheduler. currentAuthStep
 * is written by step events and read by submitCurrentAuthenticationStep, and firstAuthStep lets a
 * failed attempt restart from the opening step. Step listeners get every prompt, hold change and
 * outcome, while authentication listeners get only the final outcome.
 */
package com.zennotor.vcc.business.authentication

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.rest.AuthenticateClientRequest
import com.zennotor.vcc.android.rest.AuthenticationCredentialType
import com.zennotor.vcc.android.rest.IntegrationRequestStatus
import com.zennotor.vcc.android.rest.ProvideAuthenticationDataDTO
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject

import java.util.ArrayList
import java.util.LinkedList

import strings.StringLookup

/**
 * This class is responsible for authentication with customer. It listens to authentication and hold events and
 * notifies OnAuthenticationStepListener and AuthenticationListener instances.
 */
@Singleton
class AuthenticationManager
/**
 * The two event providers are used only to subscribe in init and are not kept as fields.
 */
@Inject constructor(
        private val clientOperationService: IClientOperationService,
        private val interactionEventAggregator: IInteractionEventAggregator,
        authenticationEventsProvider: AuthenticationEventsProvider,
        interactionHoldEventsProvider: InteractionHoldEventsProvider,
        private val interactionObject: IInteractionObject) {

    // This is the step most recently announced by the server. It stays null until the first step
    // event, so a submit before then sends a null id, step and type.
    private var currentAuthStep: ProvideAuthenticationDataDTO? = null
    // This is replaced whenever a step event carries a different authenticationId, so it only ever
    // holds the latest authentication's opening step.
    private var firstAuthStep: ProvideAuthenticationDataDTO? = null
    // Nothing stops the same listener from being added twice, and a duplicate is then called twice
    // per event.
    private val onAuthStepListeners: MutableList<OnAuthenticationStepListener> = LinkedList()

    // Outcome-only listeners are kept apart from step listeners, so clearListeners leaves them
    // attached.
    private var authenticationListeners:MutableList<AuthenticationListener> = ArrayList()

    // The Disposables returned by subscribe are not kept, so nothing in this class ends these
    // subscriptions.
    init {
        Timber.d(StringLookup.get(38549))
        authenticationEventsProvider.authenticationEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.onAuthenticationEvent(it) }

        authenticationEventsProvider.authenticationSummaryEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.onAuthenticationSummaryEvent(it) }

        interactionHoldEventsProvider.interactionOnHoldEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.onInteractionHoldEvent(it) }

        // An initialized interaction is reported to step listeners as the hold ending (false),
        // pairing with the on-hold event above, which reports true.
        interactionHoldEventsProvider.interactionInitializedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.onInteractionInitializedEvent(it) }
    }

    /////////////////////////////////////////////////////////////////////
    //				REACTIVE PART OF MANAGER 						   //
    /////////////////////////////////////////////////////////////////////

    private fun onAuthenticationEvent(event: AuthenticationEvent) {
        Timber.d(StringLookup.get(38554) + event)
        // Every step event overwrites the current step, so a submit always targets the newest
        // prompt.
        currentAuthStep = event.data
        // Only the first step event of each authentication id is kept here; a Negative or Error
        // summary returns currentAuthStep to it.
        if (firstAuthStep == null || firstAuthStep?.authenticationId != currentAuthStep?.authenticationId) {
            firstAuthStep = currentAuthStep
        }

        // Only these four types prompt step listeners. Any other type, such as
        // PasswordWithUsername, still updates the remembered steps but notifies no one.
        when (event.data.authenticationCredentialType) {
            AuthenticationCredentialType.Login -> {
                onAuthStepListeners.forEach { it.onAuthenticationLogin() }
            }
            AuthenticationCredentialType.Password -> {
                onAuthStepListeners.forEach { it.onAuthenticationPassword(event.data.isMasked, event.data.mask) }
            }
            AuthenticationCredentialType.Challenge -> {
                onAuthStepListeners.forEach { it.onAuthenticationToken() }
            }
            AuthenticationCredentialType.SMS -> {
                onAuthStepListeners.forEach { it.onAuthenticationSms() }
            }
            else -> {}
        }
    }

    private fun onAuthenticationSummaryEvent(event: AuthenticationSummaryEvent) {
        Timber.d(StringLookup.get(38556) + event)
        // Summaries with any other status are ignored and leave both remembered steps unchanged.
        when (event.data.status) {
            IntegrationRequestStatus.Positive -> {
                // Update information about the customer - update the interaction object
                interactionObject.updateCustomerInformation(true, event.data.fullName, event.data.clientEntityID)

                //broadcast participant info updated event
                interactionEventAggregator.publish(ParticipantInfoUpdatedEvent())

                // Listeners are notified only after the customer data has been written to the
                // interaction object.
                notifyAuthenticationSuccess()
            }

            IntegrationRequestStatus.Negative,
            IntegrationRequestStatus.Error -> {
                notifyAuthenticationError(event.data.status)
                // For example, steps 1 and 2 of id A followed by a Negative summary leave step 1
                // current, so the next submit is sent for step 1 unless a new step event arrives.
                // The reset runs after notification, so a listener submitting inside its callback
                // would still use step 2.
                currentAuthStep = firstAuthStep
            }
            else -> {}
        }
    }

    private fun onInteractionHoldEvent(event: InteractionOnHoldEvent) {
        Timber.d(StringLookup.get(38560) + event)
        onAuthStepListeners.forEach { it.onAuthenticationHoldEvent(true) }
    }

    private fun onInteractionInitializedEvent(event: InteractionInitializedEvent) {
        Timber.d(StringLookup.get(38561) + event)
        onAuthStepListeners.forEach { it.onAuthenticationHoldEvent(false) }
    }

    private fun notifyAuthenticationSuccess() {
        Timber.d(StringLookup.get(38553))
        onAuthStepListeners.forEach { it.onAuthenticationSuccess() }
        // Step listeners are always told before authentication listeners.
        authenticationListeners.forEach {it.onAuthenticationSucceeded()}
    }

    private fun notifyAuthenticationError(status: IntegrationRequestStatus) {
        Timber.d(StringLookup.get(38552) + status)
        onAuthStepListeners.forEach { it.onAuthenticationError(status) }
        // Listeners must not attach or detach inside this callback, because both lists are being
        // iterated with forEach.
        authenticationListeners.forEach {it.onAuthenticationFailed(status)}
    }

    /////////////////////////////////////////////////////////////////////
    //				INTERFACE PART OF MANAGER 						   //
    /////////////////////////////////////////////////////////////////////

    fun addOnAuthenticationStepListener(onAuthenticationStepListener: OnAuthenticationStepListener) {
        Timber.d(StringLookup.get(38567) + onAuthenticationStepListener + StringLookup.get(38568) + onAuthStepListeners)
        onAuthStepListeners.add(onAuthenticationStepListener)
    }

    fun attachAuthenticationListener(authenticationListener: AuthenticationListener) {
        Timber.d(StringLookup.get(38570) + authenticationListener + StringLookup.get(38571) + authenticationListeners)
        this.authenticationListeners.add(authenticationListener)
    }

    fun cancelAuthentication() {
        Timber.d(StringLookup.get(38572))
        // The cancel runs on the io scheduler and only logs in its callback. No listener is
        // notified, and the remembered steps stay as they are.
        Completable.fromCallable { clientOperationService.cancelAuthentication {Timber.d(StringLookup.get(38551))} }.subscribeOn(Schedulers.io()).subscribeWithDefaults()
    }

    // Only step listeners are removed. Authentication listeners must be detached one by one.
    fun clearListeners() {
        Timber.d(StringLookup.get(38574) + onAuthStepListeners)
        onAuthStepListeners.clear()
    }

    fun detachAuthenticationListener(authenticationListener: AuthenticationListener) {
        Timber.d(StringLookup.get(38576) + authenticationListener + StringLookup.get(38577) + authenticationListeners)
        // This removes the first equal entry only, and does nothing if the listener was never
        // attached.
        this.authenticationListeners.remove(authenticationListener)
    }

    fun removeOnAuthenticationStepListener(onAuthenticationStepListener: OnAuthenticationStepListener) {
        Timber.d(StringLookup.get(38579) + onAuthenticationStepListener + StringLookup.get(38580) + onAuthStepListeners)
        onAuthStepListeners.remove(onAuthenticationStepListener)
    }


    // args needs two values (login, then password) for PasswordWithUsername and one otherwise.
    // Fewer values throw ArrayIndexOutOfBoundsException before any request is sent.
    fun submitCurrentAuthenticationStep(args: Array<String>) {
        //This implementation will call consequitive steps, but in any case, it gets the last called authentication
        //and sends the data with it.
        Timber.d(StringLookup.get(38583) + args.size)

        val request = AuthenticateClientRequest()
        request.authenticationId = currentAuthStep?.authenticationId
        request.step = currentAuthStep?.step
        request.credentialType = currentAuthStep?.authenticationCredentialType

        // If no step has arrived yet, the null type falls to else and args[0] is sent as a
        // password.
        when (currentAuthStep?.authenticationCredentialType) {
            AuthenticationCredentialType.Login -> {
                request.login = args[0]
            }
            AuthenticationCredentialType.PasswordWithUsername -> {
                request.login = args[0]
                request.password = args[1]
            }
            else ->
                request.password = args[0]
        }

        // The service call runs on the io scheduler; its failure callback fires on that thread and
        // is passed to the main thread before step listeners are called, as with the event handlers.
        Completable.fromCallable {
            // Success is only logged, because listeners learn the outcome only from a summary
            // event. A failed call reaches step listeners only, as Error, and does not reset
            // currentAuthStep.
            clientOperationService.authenticate(request,
                    { Timber.d(StringLookup.get(38564)) },
                    { AndroidSchedulers.mainThread().scheduleDirect { onAuthStepListeners.forEach{ it.onAuthenticationError(IntegrationRequestStatus.Error) } } })
        }.subscribeOn(Schedulers.io()).subscribeWithDefaults()
    }

  }
