/*
 * Turns a value stream into a stream of successive differences. It subscribes to an
 * IValueObservable and passes each value minus the one before it to its own subscribers.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DifferenceModifier<TOccurrence extends IValueOccurrence> implements IValueObservable<ValueOccurrence> {
    private List<Action1<ValueOccurrence>> subscribers = new ArrayList();
    private float lastValue;
    private boolean anyObserved;

    public DifferenceModifier(IValueObservable<TOccurrence> observable) {
        observable.register(new Action1<TOccurrence>() {
            public void call(TOccurrence o) {
                DifferenceModifier.this.occurrence(o);
            }
        });
    }

    /**
     * Synchronized so that lastValue stays consistent when upstream calls come from several
     * threads. The first value only primes lastValue and emits nothing. For inputs 10, 13, 11,
     * subscribers receive 3 and then -2.
     */
    private synchronized void occurrence(TOccurrence occurrence) {
        if (!this.anyObserved) {
            this.lastValue = occurrence.getValue();
            this.anyObserved = true;
        } else {
            float difference = occurrence.getValue() - this.lastValue;
            this.lastValue = occurrence.getValue();
            Iterator<Action1<ValueOccurrence>> iterator = this.subscribers.iterator();

            while(iterator.hasNext()) {
                Action1<ValueOccurrence> subscriber = iterator.next();
                subscriber.call(new ValueOccurrence(difference));
            }
        }

    }

    public void register(Action1<ValueOccurrence> subscriber) {
        this.subscribers.add(subscriber);
    }
}
