/*
 * Drives time-window modifiers with a hand-moved clock and hand-pushed samples, each window 100
 * long, and records what they publish. A modifier listens to the clock for ticks and to the
 * samples for values. ManualClock.tick sets the time and then calls every tick callback. Tests
 * that only set now give a push a later stamp without any tick. Together the tests pin down when a
 * window closes, what it publishes and where the next one starts.
 */
package com.zennotor.vcc.shared.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zennotor.util.Action1;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class TimeWindowModifierTest {

    /** A clock the test moves by hand. */
    private static class ManualClock implements IClock {
        long now;
        final List<Action1<Long>> ticks = new ArrayList<>();

        @Override
        public void register(Action1<Long> tickCallback) {
            ticks.add(tickCallback);
        }

        @Override
        public long getCurrentTime() {
            return now;
        }

        void tick(long time) {
            now = time;
            for (Action1<Long> t : ticks) {
                t.call(time);
            }
        }
    }

    /** Samples pushed by hand. */
    private static class Samples implements ITimeObservable<TimedValue> {
        final List<Action1<TimedValue>> subscribers = new ArrayList<>();

        @Override
        public void register(Action1<TimedValue> subscriber) {
            subscribers.add(subscriber);
        }

        void push(long time, float value) {
            for (Action1<TimedValue> s : subscribers) {
                s.call(new TimedValue(time, value));
            }
        }
    }

    @Test
    public void countingWindowPublishesTheCountWhenTheClockPassesTheWindow() {
        ManualClock clock = new ManualClock();
        Samples samples = new Samples();
        TimeCountingWindowModifier<TimedValue> counter = new TimeCountingWindowModifier<>(100, clock, samples);
        List<TimedValue> out = new ArrayList<>();
        counter.register(out::add);

        samples.push(10, 1f);
        samples.push(20, 1f);
        samples.push(30, 1f);
        // A tick at exactly 100 leaves the window open; only a time past its end closes it.
        clock.tick(100);
        assertTrue(out.isEmpty());

        clock.tick(101);
        assertEquals(1, out.size());
        assertEquals(3f, out.get(0).getValue(), 0f);
        // The published count of 3 carries the closing tick's time, not the last sample's.
        assertEquals(101, out.get(0).getTime());
    }

    @Test
    public void averagingWindowLeavesOutSamplesStampedAfterTheWindowEnd() {
        ManualClock clock = new ManualClock();
        Samples samples = new Samples();
        TimeAveragingWindowModifier<TimedValue> average = new TimeAveragingWindowModifier<>(100, clock, samples);
        List<TimedValue> out = new ArrayList<>();
        average.register(out::add);

        samples.push(10, 2f);
        samples.push(50, 4f);
        // With no tick, this push at 150 is what closes the window: it publishes the mean of 2 and
        // 4, which is 3, and leaves out the 100.
        clock.now = 150;
        samples.push(150, 100f);

        assertEquals(1, out.size());
        assertEquals(3f, out.get(0).getValue(), 0f);
    }

    @Test
    public void aSampleThatClosesTheWindowIsCountedInTheNextOne() {
        ManualClock clock = new ManualClock();
        Samples samples = new Samples();
        TimeCountingWindowModifier<TimedValue> counter = new TimeCountingWindowModifier<>(100, clock, samples);
        List<TimedValue> out = new ArrayList<>();
        counter.register(out::add);

        samples.push(10, 1f);
        // The push at 150 closes the first window with a count of 1 and is itself the single
        // sample of the next window, which the tick at 251 closes.
        clock.now = 150;
        samples.push(150, 1f);
        clock.tick(251);

        assertEquals(2, out.size());
        assertEquals(1f, out.get(0).getValue(), 0f);
        assertEquals(1f, out.get(1).getValue(), 0f);
    }

    @Test
    public void idleWindowPublishesZeroAndTheNextWindowStartsAtTheTick() {
        ManualClock clock = new ManualClock();
        Samples samples = new Samples();
        TimeCountingWindowModifier<TimedValue> counter = new TimeCountingWindowModifier<>(100, clock, samples);
        List<TimedValue> out = new ArrayList<>();
        counter.register(out::add);

        // Tick 200 closes the empty first window with 0 and starts the next one at 200, so tick
        // 300 does not close it; 301 does, counting the sample at 210.
        clock.tick(200);
        samples.push(210, 1f);
        clock.tick(300);
        clock.tick(301);

        assertEquals(2, out.size());
        assertEquals(0f, out.get(0).getValue(), 0f);
        assertEquals(1f, out.get(1).getValue(), 0f);
    }
}
