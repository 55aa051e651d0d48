package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

import java.util.ArrayList;
import java.util.List;

/**
 * Package Private Abstract Class
 *
 * Accumulates observable events in time windows and gives the opportunity to produce values from them
 *
 * @param <TOccurrence> source observable type
 */
abstract class TimeWindowModifierBase<TOccurrence extends ITimedOccurrence> implements ITimeValueObservable<TimedValue> {
    /**
     * Start of the current window in clock time; reset() moves it to the clock's current time
     * whenever a window closes.
     */
    private long startTime;
    private List<TOccurrence> occurrences = new ArrayList<>();
    private List<Action1<TimedValue>> subscribers = new ArrayList<>();
    private final long windowTimeSpan;
    private final IClock clock;

    /**
     * The source subscription is registered before clock is assigned, so any occurrence delivered
     * synchronously during registration would read a null clock.
     */
    protected TimeWindowModifierBase(long windowTimeSpan, IClock clock, ITimeObservable<TOccurrence> observable) {
        this.windowTimeSpan = windowTimeSpan;
        observable.register(new Action1<TOccurrence>() {
            @Override
            public void call(TOccurrence occurrence) {
                TimeWindowModifierBase.this.occurrence(occurrence);
            }
        });
        this.clock = clock;
        // Opens the first window, so startTime is valid before the first tick can arrive.
        reset();

        clock.register(new Action1<Long>() {
            @Override
            public void call(Long time) {
                TimeWindowModifierBase.this.onClockTick(time);
            }
        });
    }

    /**
     * Forces the end of the current window and provides the result to subscribers
     *
     * @param time the end time of the window
     */
    private void countAndPublish(long time) {
        List<TOccurrence> occurrencesInWindow = new ArrayList<>();
        // Only occurrences stamped before startTime + windowTimeSpan count; later ones are
        // carried into the next window after the reset below.
        List<TOccurrence> laterOccurrences = new ArrayList<>();
        long endTime = startTime + windowTimeSpan;
        for (TOccurrence occurrence : occurrences) {
            if (occurrence.getTime() < endTime) {
                occurrencesInWindow.add(occurrence);
            } else {
                laterOccurrences.add(occurrence);
            }
        }

        // An empty window publishes 0 without calling getValue, so subclasses never see an empty
        // list.
        TimedValue finalValue = new TimedValue(time, occurrencesInWindow.isEmpty() ? 0f : getValue(occurrencesInWindow));

        // The reset happens before subscribers are called, so a subscriber that feeds this object
        // back starts in the new window.
        reset();
        occurrences.addAll(laterOccurrences);

        //notify subscribers about the new value
        for (Action1<TimedValue> subscriber : subscribers) {
            subscriber.call(finalValue);
        }
    }

    /**
     * Checks if the current window has come to an end
     */
    private boolean hasWindowElapsed(long time) {
        // Strictly greater: with a span of 10,000,000 ticks and a start of 0, a time of 10,000,000
        // still belongs to the window and 10,000,001 closes it.
        return time - startTime > windowTimeSpan;
    }

    /**
     * Collects new time stamps and in case the window should be closed, produces a value and resets the collection.
     */
    private synchronized void occurrence(TOccurrence occurrence) {
        // The occurrence is stored before the elapsed check, so the one that closes a window is
        // evaluated against that window's end time.
        occurrences.add(occurrence);
        // Elapsed time is judged by the clock, not by the occurrence's own timestamp.
        long currentTime = clock.getCurrentTime();

        if (hasWindowElapsed(currentTime)) {
            countAndPublish(currentTime);
        }
    }

    /**
     * Checks if the clock tick indicates the end of window and in case it produces a value and resets the collection.
     */
    private synchronized void onClockTick(long time) {
        // Ticks close a window even when no occurrences arrive, which yields a 0 value for idle
        // windows.
        if (hasWindowElapsed(time)) {
            countAndPublish(time);
        }
    }

    /**
     * Resets the start time and starts a new time window accumulating the timestamps
     */
    private void reset() {
        startTime = clock.getCurrentTime();
        occurrences.clear();
    }

    /**
     * Subclass must define how the value should be produced from the input occurrence collection
     *
     * @param occurrences the accumulated occurrences in the window
     * @return the produced value by an implementation defined aggregation
     */
    protected abstract float getValue(List<TOccurrence> occurrences);

    protected long getWindowTimeSpan() {
        return windowTimeSpan;
    }

    @Override
    public void register(Action1<TimedValue> onNextValue) {
        subscribers.add(onNextValue);
    }
}
