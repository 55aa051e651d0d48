/*
 * Publishes bare timestamps. Each produce call wraps the given time in a TimeOccurrence and hands
 * it to every registered subscriber in registration order.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TimeProducer implements ITimeObservable<TimeProducer.TimeOccurrence> {
    private List<Action1<TimeOccurrence>> subscribers = new ArrayList();

    public TimeProducer() {
    }

    public void produce(long time) {
        Iterator<Action1<TimeOccurrence>> iterator = this.subscribers.iterator();

        while(iterator.hasNext()) {
            Action1<TimeOccurrence> subscriber = iterator.next();
            // A separate TimeOccurrence is built for each subscriber, so no two subscribers share
            // an instance. With no subscribers, produce does nothing.
            subscriber.call(new TimeOccurrence(time));
        }

    }

    public void register(Action1<TimeOccurrence> subscriber) {
        this.subscribers.add(subscriber);
    }

    static class TimeOccurrence implements ITimedOccurrence {
        private final long time;

        TimeOccurrence(long time) {
            this.time = time;
        }

        public long getTime() {
            return this.time;
        }
    }
}
