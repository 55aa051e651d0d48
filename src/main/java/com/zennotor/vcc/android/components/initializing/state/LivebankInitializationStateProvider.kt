/*
 * Tracks initialization progress with a SimpleStateMachine that starts at UNINITIALIZED and only
 * accepts the transitions set up in init. Each accepted step is pushed to a BehaviorSubject, which
 * also holds the starting state, so subscribers always see the latest step. All query members read
 * the machine's current step. The range checks compare steps by their enum declaration order.
 */
package com.zennotor.vcc.android.components.initializing.state

import com.gartenix.reactivex.subjects.BehaviorSubject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider.InitializationStep
import com.zennotor.vcc.shared.helpers.SimpleStateMachine
import strings.StringLookup

class LivebankInitializationStateProvider : InitializationStateProvider {
    /**
     * A BehaviorSubject replays its latest value, so a late subscriber immediately receives the
     * current step and then every later change.
     */
    override var initializationStepStream: BehaviorSubject<InitializationStep> = BehaviorSubject.create()
    private val stateMachine: SimpleStateMachine<InitializationStep> =
        SimpleStateMachine(InitializationStep.UNINITIALIZED)

    init {
        configureStateMachine()
        // Seeds the stream with UNINITIALIZED, so the replayed value matches the machine before
        // any change call is made.
        initializationStepStream.onNext(currentState)
    }

    /**
     * Each setPossibleTransitions call lists the steps reachable from one source step. The same
     * local array is reassigned for each source step. A step that is not listed for the current
     * step is rejected by the machine.
     */
    private fun configureStateMachine() {
        var possibleTransition = arrayOf(
            InitializationStep.SESSION_INITIALIZATION,
            InitializationStep.TECHNICAL_VERIFICATION,
            InitializationStep.COMPLETED,
            InitializationStep.INTERACTION_INITIALIZATION
        )

        stateMachine.setPossibleTransitions(InitializationStep.UNINITIALIZED, possibleTransition)

        possibleTransition = arrayOf(
            InitializationStep.SESSION_INITIALIZED,
            InitializationStep.CANCELLED,
            InitializationStep.UNINITIALIZED,
            InitializationStep.COMPLETED,
            InitializationStep.INTERACTION_INITIALIZATION
        )

        stateMachine.setPossibleTransitions(InitializationStep.SESSION_INITIALIZATION, possibleTransition)

        possibleTransition = arrayOf(
            InitializationStep.TECHNICAL_VERIFICATION,
            InitializationStep.CANCELLED,
            InitializationStep.UNINITIALIZED,
            InitializationStep.SESSION_INITIALIZATION,
            InitializationStep.COMPLETED,
            InitializationStep.INTERACTION_INITIALIZATION
        )

        stateMachine.setPossibleTransitions(InitializationStep.SESSION_INITIALIZED, possibleTransition)

        possibleTransition = arrayOf(
            InitializationStep.INTERACTION_INITIALIZATION,
            InitializationStep.CANCELLED,
            InitializationStep.COMPLETED,
            InitializationStep.SESSION_INITIALIZED,
            InitializationStep.SESSION_INITIALIZATION
        )

        stateMachine.setPossibleTransitions(InitializationStep.TECHNICAL_VERIFICATION, possibleTransition)

        possibleTransition = arrayOf(
            InitializationStep.COMPLETED,
            InitializationStep.CANCELLED,
            InitializationStep.TECHNICAL_VERIFICATION,
            InitializationStep.SESSION_INITIALIZED,
            InitializationStep.SESSION_INITIALIZATION,
            InitializationStep.SESSION_INITIALIZED
        )

        stateMachine.setPossibleTransitions(InitializationStep.INTERACTION_INITIALIZATION, possibleTransition)

        possibleTransition = arrayOf(
            InitializationStep.UNINITIALIZED,
            InitializationStep.CANCELLED,
            InitializationStep.INTERACTION_INITIALIZATION,
            InitializationStep.TECHNICAL_VERIFICATION,
            InitializationStep.SESSION_INITIALIZED
        )

        stateMachine.setPossibleTransitions(InitializationStep.COMPLETED, possibleTransition)

        possibleTransition = arrayOf(
            InitializationStep.UNINITIALIZED,
            InitializationStep.SESSION_INITIALIZATION
        )

        stateMachine.setPossibleTransitions(InitializationStep.CANCELLED, possibleTransition)
    }

    override fun changeInitializationState(step: InitializationStep) {
        // The step is read before the change so the duplicate check compares against the step that
        // was current when the call began.
        val currentState = stateMachine.currentState

        try {
            // Asking for the step that is already current only logs a warning and emits nothing,
            // so the stream never repeats the same step twice in a row.
            if (step == currentState) {
                Timber.w(StringLookup.getString(9811))
            } else if (stateMachine.changeStatus(step)) {
                Timber.i(StringLookup.getString(9812), step)

                initializationStepStream.onNext(step)
            }
        } catch (e: RuntimeException) {
            Timber.e(StringLookup.getString(9813) + e)
        }
    }

    override val currentState: InitializationStep?
        get() = stateMachine.currentState

    override val isTechnicalVerificationPossible: Boolean
        get() = currentState == InitializationStep.SESSION_INITIALIZED

    override val isCustomerPartyInitialized: Boolean
        get() = currentState == InitializationStep.CUSTOMER_PARTY_INITIALIZED

    /**
     * Returns true for every step except UNINITIALIZED and CANCELLED, including COMPLETED.
     */
    override fun hasInitializationStarted(): Boolean {
        return currentState != InitializationStep.UNINITIALIZED && currentState != InitializationStep.CANCELLED
    }

    override fun isInitializing(): Boolean {
        // By declaration order, this is true from SESSION_INITIALIZATION up to
        // CUSTOMER_PARTY_INITIALIZED. CANCELLED comes after COMPLETED, so it is excluded. The !!
        // throws if the machine ever reports null.
        return currentState!! >= InitializationStep.SESSION_INITIALIZATION && currentState!! < InitializationStep.COMPLETED
    }

    override val isInteractionInitializing: Boolean
        get() = currentState!! > InitializationStep.SESSION_INITIALIZED && currentState!! < InitializationStep.COMPLETED

    override val isCompleted: Boolean
        get() = currentState == InitializationStep.COMPLETED

    override fun isCancelled(): Boolean {
        return currentState == InitializationStep.CANCELLED
    }

    override fun isUninitialized(): Boolean {
        return currentState == InitializationStep.UNINITIALIZED
    }

    override fun isWaitingForInteractionInitializedByServer(): Boolean {
        // True only while the step is exactly INTERACTION_INITIALIZATION, the step that comes
        // right before CUSTOMER_PARTY_INITIALIZED.
        return currentState == InitializationStep.INTERACTION_INITIALIZATION
    }
}
