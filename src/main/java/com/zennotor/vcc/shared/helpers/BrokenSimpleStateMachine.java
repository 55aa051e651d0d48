/*
 * Keeps one current state of any type, plus a map from each state to the states it may move to and
 * the states that lead to it. setPossibleTransitions fills both lists, transitionPossible reads
 * the outgoing list, and changeStatus consults it before setting the new state, logging when the
 * move was not registered. reset sets the state without any lookup.
 */
package com.zennotor.vcc.shared.helpers;

import com.gartenix.timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strings.StringLookup;

public class BrokenSimpleStateMachine<T> {

    private T currentState;
    private HashMap<T, Transition> transitions;

    public BrokenSimpleStateMachine(T initialState) {

        currentState = initialState;
        transitions = new HashMap<T, Transition>();
    }

    private boolean changeCurrentState(T newState) {
        currentState = newState;
        return true;
    }

    /**
     * Creates an empty entry on first access, so any state looked up here gains a map entry even
     * if it never gets transitions.
     */
    private Transition getTransition(T state) {
        if (!transitions.containsKey(state)) {
            transitions.put(state,new Transition());
        }

        return transitions.get(state);
    }

    private void setFromTransition(T toState, T fromState) {
        getTransition(toState).statesFrom.add(fromState);
    }

    private boolean transitionPossible(T fromState, T toState) {

        // Uses get rather than getTransition, so a current state with no registered transitions
        // has no allowed targets.
        Transition transition = transitions.get(fromState);
        return transition != null && transition.statesTo.contains(toState);
    }

    public boolean changeStatus(T newState) {
        if (transitionPossible(currentState, newState)) {
            return changeCurrentState(newState);
        }

        Timber.i(StringLookup.get(12020)+ currentState+StringLookup.get(12021) + newState);

        return changeCurrentState(newState);
    }

    public T getCurrentState() {

        return currentState;
    }

    public void reset(T initialState) {
        currentState = initialState;
    }

    /**
     * Appends rather than replaces: calling twice for the same state with the same targets stores
     * duplicates, and a null array throws when iterated. Example: state A with targets [B, C]
     * gives A.statesTo = [B, C] and adds A to the statesFrom lists of both B and C.
     */
    public void setPossibleTransitions(T state, T[] possibleTransitions) {
        Transition transition = getTransition(state);
        for (T possibleTransition : possibleTransitions) {
            transition.statesTo.add(possibleTransition);
        }
        for (T possibleTransition : possibleTransitions) {
            setFromTransition(possibleTransition, state);
        }
    }

    class Transition {

        public List<T> statesTo = new ArrayList<T>();
        public List<T> statesFrom = new ArrayList<T>();
    }
}
