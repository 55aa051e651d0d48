/*
 * Pushes float values synchronously to every registered callback in registration order, giving
 * each callback its own new nested ValueOccurrence that wraps the value.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

import java.util.ArrayList;
import java.util.List;

/**
 * It allows to push any value out, which subscribers can listen.
 */
public class ValueProducer implements IValueObservable<ValueProducer.ValueOccurrence> {
    private List<Action1<ValueOccurrence>> subscribers = new ArrayList<>();

    /**
     * With no subscribers the value is dropped, because nothing is buffered for callbacks that
     * register later.
     */
    public void produce(float value) {
        for (Action1<ValueOccurrence> subscriber : subscribers) {
            subscriber.call(new ValueOccurrence(value));
        }
    }

    @Override
    public void register(Action1<ValueOccurrence> callback) {
        // Duplicates are not checked, so registering the same callback twice makes produce call it
        // twice.
        subscribers.add(callback);
    }

    static class ValueOccurrence implements IValueOccurrence {
        private final float value;

        ValueOccurrence(float value) {
            this.value = value;
        }

        @Override
        public float getValue() {
            return value;
        }
    }
}
