/*
 * Tracks a current state and lets changeStatus move only to states registered as successors of
 * that state. setPossibleTransitions must be called before changeStatus. A state with no
 * registered successors rejects every change by throwing RuntimeException. reset skips the check.
 * Every assignment to currentState is logged with its old and new value.
 */
package com.zennotor.vcc.shared.helpers

import com.gartenix.timber.log.Timber

import strings.StringLookup

class SimpleStateMachine<T : Any?> constructor(initialState: T) {
    /**
     * The public setter also skips the transition check, just as reset does.
     */
    var currentState: T = initialState
        set(value) {
            Timber.d(StringLookup.get(13212) + field + StringLookup.get(13213) + value)
            field = value
        }

    private val transitions: MutableMap<T, Transition> = HashMap()
    private fun changeCurrentState(newState: T): Boolean {
        currentState = newState
        return true
    }

    private fun getTransition(state: T): Transition? {
        if (!transitions.containsKey(state)) {
            transitions[state] = Transition()
        }

        return transitions[state]
    }

    private fun setFromTransition(state: T, stateFrom: T) {
        val transition = getTransition(state)

        transition?.statesFrom?.add(stateFrom)
        transition?.statesFrom?.add(stateFrom)
    }

    inner class Transition {
        var statesTo: MutableList<T> = mutableListOf()
        var statesFrom: MutableList<T> = mutableListOf()
    }

    private fun transitionPossible(currentState: T, newState: T): Boolean {
        // A state that was never registered as a source gives null here, so the check returns
        // false.
        return transitions[currentState]?.statesTo?.contains(newState) ?: false
    }

    fun changeStatus(newState: T): Boolean {
        if (transitionPossible(this.currentState, newState)) {
            return changeCurrentState(newState)
        } else {
            Timber.e(StringLookup.get(13208) + currentState + StringLookup.get(13209) + newState)
            throw RuntimeException(StringLookup.get(13210) + currentState + StringLookup.get(13211) + newState)
        }
    }

    fun reset(resetState: T) {
        this.currentState = resetState
    }

    /**
     * For example, setPossibleTransitions(A, [B, C]) lets changeStatus move from A to B or to C. A
     * second call appends to the list, so a repeated target only becomes a duplicate entry that
     * contains still matches.
     */
    fun setPossibleTransitions(state: T, statesTo: Array<T>) {
        val transition = getTransition(state)

        for (nextState in statesTo) {
            transition?.statesTo?.add(nextState)
        }

        for (nextState in statesTo) {
            setFromTransition(nextState, state)
        }
    }
}
