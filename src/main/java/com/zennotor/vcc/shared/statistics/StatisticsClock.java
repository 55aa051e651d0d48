/*
 * IClock driven by a Timer. Each timer tick calls every registered callback with the current time
 * from ITimeProvider. Ticks begin only after start and cease after stop. The subscriber list is a
 * plain ArrayList that is walked on every tick.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;
import com.zennotor.vcc.shared.interaction.ITimeProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StatisticsClock implements IClock {
    private final ITimeProvider timeProvider;
    private Timer timer;
    private List<Action1<Long>> subscribers = new ArrayList();

    public StatisticsClock(ITimeProvider timeProvider, int tickInterval) {
        this.timeProvider = timeProvider;
        this.timer = new Timer(tickInterval, new Runnable() {
            public void run() {
                StatisticsClock.this.notifyTick();
            }
        });
    }

    private void notifyTick() {
        Iterator<Action1<Long>> iterator = this.subscribers.iterator();

        while(iterator.hasNext()) {
            Action1<Long> subscriber = iterator.next();
            // The current time is read again for each subscriber, so callbacks in the same tick
            // can receive slightly different times.
            subscriber.call(this.getCurrentTime());
        }

    }

    public long getCurrentTime() {
        return this.timeProvider.getTicksSinceZeroHour();
    }

    public void register(Action1<Long> tickCallback) {
        this.subscribers.add(tickCallback);
    }

    public void start() {
        this.timer.start();
    }

    public void stop() {
        this.timer.stop();
    }
}
