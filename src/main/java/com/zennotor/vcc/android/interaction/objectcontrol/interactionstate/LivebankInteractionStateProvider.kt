/*
 * Holds, as a singleton, the lifecycle state of an interaction and allows only listed moves
 * between states. The init block loads a fixed table of allowed targets per state into a
 * SimpleStateMachine that starts in NonInitialized. changeState checks each request against that
 * table; on success it publishes an unlock event for some states, then a state-changed event with
 * new and previous state, then emits the new state on a stream. A rejected move publishes an
 * unlock event and throws.
 */
package com.zennotor.vcc.android.interaction.objectcontrol.interactionstate

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.VccSystemException
import com.zennotor.vcc.android.events.chat.UILockedEvent
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.helpers.SimpleStateMachine
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent
import strings.StringLookup

@Singleton
internal class LivebankInteractionStateProvider @Inject constructor(
    private val interactionEventAggregator: IInteractionEventAggregator
) : InteractionStateProvider {

    private val stateMachine = SimpleStateMachine(InteractionObjectState.NonInitialized)
    
    /**
     * A PublishSubject keeps no current value, so subscribers see only moves made after they
     * subscribe; getState returns the present state.
     */
    private val interactionObjectStateSubject = PublishSubject.create<InteractionObjectState>()

    /**
     * Must stay below the stateMachine declaration, because property initializers and init blocks
     * run in source order and the table is written into that object.
     */
    init {
        configureStateMachine()
    }

    private fun configureStateMachine() {
        // Each call lists the states that may follow the given source state; a target not listed
        // for the current state makes changeStatus return false and changeState throw.
        stateMachine.setPossibleTransitions(InteractionObjectState.NonInitialized, arrayOf(
            InteractionObjectState.InitializationInProgress,
            InteractionObjectState.InitializedWithId,
            InteractionObjectState.Finished,
            InteractionObjectState.Initialized,
            InteractionObjectState.Finishing))
        stateMachine.setPossibleTransitions(InteractionObjectState.InitializationInProgress, arrayOf(
            InteractionObjectState.Initialized,
            InteractionObjectState.InitializedWithId,
            InteractionObjectState.InitializationInProgress,
            InteractionObjectState.NonInitialized,
            InteractionObjectState.Finishing))
        stateMachine.setPossibleTransitions(InteractionObjectState.Initialized, arrayOf(
            InteractionObjectState.InitializedWithId,
            InteractionObjectState.NonInitialized,
            InteractionObjectState.OnCall))
        stateMachine.setPossibleTransitions(InteractionObjectState.InitializedWithId, arrayOf(
            InteractionObjectState.InitializationInProgress,
            InteractionObjectState.Transfer,
            InteractionObjectState.Initialized,
            InteractionObjectState.NonInitialized,
            InteractionObjectState.Finished,
            InteractionObjectState.OnCall,
            InteractionObjectState.Finishing))
        stateMachine.setPossibleTransitions(InteractionObjectState.OnCall, arrayOf(
            InteractionObjectState.Finishing,
            InteractionObjectState.Initialized,
            InteractionObjectState.NonInitialized,
            InteractionObjectState.InitializationInProgress,
            InteractionObjectState.InitializedWithId,
            InteractionObjectState.BeginHold,
            InteractionObjectState.Transfer))
        stateMachine.setPossibleTransitions(InteractionObjectState.Transfer, arrayOf(
            InteractionObjectState.JoinedAfterTransfer,
            InteractionObjectState.InitializationInProgress,
            InteractionObjectState.NonInitialized,
            InteractionObjectState.Finishing))
        stateMachine.setPossibleTransitions(InteractionObjectState.JoinedAfterTransfer, arrayOf(
            InteractionObjectState.Finishing,
            InteractionObjectState.OnCall,
            InteractionObjectState.InitializationInProgress))
        // BeginHold can only go on to OnHold, so calling changeState(OnCall) right after BeginHold
        // throws instead of skipping the hold.
        stateMachine.setPossibleTransitions(InteractionObjectState.BeginHold, arrayOf(InteractionObjectState.OnHold))
        stateMachine.setPossibleTransitions(InteractionObjectState.OnHold, arrayOf(InteractionObjectState.OnCall, InteractionObjectState.Finishing))
        stateMachine.setPossibleTransitions(InteractionObjectState.Finishing, arrayOf(
            InteractionObjectState.NonInitialized,
            InteractionObjectState.InitializationInProgress,
            InteractionObjectState.InitializedWithId,
            InteractionObjectState.Finished))
        stateMachine.setPossibleTransitions(InteractionObjectState.Finished, arrayOf(
            InteractionObjectState.NonInitialized,
            InteractionObjectState.InitializationInProgress))
        stateMachine.setPossibleTransitions(InteractionObjectState.OnHold, arrayOf(InteractionObjectState.OnCall, InteractionObjectState.Finishing))
    }

    override fun getState(): InteractionObjectState = stateMachine.currentState

    /**
     * Example: in OnCall, changeState(BeginHold) is allowed, so it publishes
     * InteractionStateChangedEvent(BeginHold, OnCall) and emits BeginHold, with no unlock event.
     */
    override fun changeState(state: InteractionObjectState) {
        Timber.d(StringLookup.get(36121), this.state, state)

        // Captured before the move so it can be reported as the previous state in the event and in
        // the error text.
        val currentState = stateMachine.currentState
        // Asking for the current state again, compared by reference, is only logged: nothing is
        // published and nothing is thrown.
        if (state === currentState) {
            Timber.w(StringLookup.get(36122))
        } else {
            if (stateMachine.changeStatus(state)) {
                Timber.i(StringLookup.get(36123), state)
                when (state) {
                    // Only these two targets publish an unlock event on success; other targets
                    // publish none here.
                    InteractionObjectState.NonInitialized, InteractionObjectState.InitializedWithId -> interactionEventAggregator.publish(
                        UILockedEvent(
                            false
                        )
                    )
                    else -> Unit
                }

                // Published after the unlock event and before the stream emits, so aggregator
                // listeners hear of the change first.
                interactionEventAggregator.publish(InteractionStateChangedEvent(state, currentState))
                interactionObjectStateSubject.onNext(state)
            } else {
                // The unlock event is published even though the move is rejected and the state
                // stays unchanged.
                interactionEventAggregator.publish(UILockedEvent(false))
                throw VccSystemException(StringLookup.get(36124) + currentState + StringLookup.get(36125) + state)
            }
        }
    }

    override fun getStateStream(): Observable<InteractionObjectState> = interactionObjectStateSubject
}
