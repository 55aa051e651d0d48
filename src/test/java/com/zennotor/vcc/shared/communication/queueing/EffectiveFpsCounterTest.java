/*
 * Checks that EffectiveFpsCounter reports kept frames divided by all frames counted inside its
 * time window, and null once nothing is left in the window.
 */
package com.zennotor.vcc.shared.communication.queueing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EffectiveFpsCounterTest {
    @Test
    public void ratioIsTheShareOfFramesKeptInsideTheWindow() {
        EffectiveFpsCounter counter = new EffectiveFpsCounter(60_000);
        assertNull(counter.getEffectiveFpsRatio());
        counter.notifyMarkerFramesDropped(10, 0);
        counter.notifyMarkerFramesDropped(5, 3);
        // Notified totals are 10 + 5 = 15 frames with 0 + 3 dropped, so 12 / 15 = 0.8.
        assertEquals(0.8f, counter.getEffectiveFpsRatio(), 1e-6f);
    }

    @Test
    public void stampsOlderThanTheWindowNoLongerCount() throws InterruptedException {
        EffectiveFpsCounter counter = new EffectiveFpsCounter(50);
        counter.notifyMarkerFramesDropped(10, 10);
        // Sleeping 120 ms, more than twice the 50 ms window, lets the first stamp age out; after
        // that, 4 frames with 1 dropped give 3 / 4 = 0.75.
        Thread.sleep(120);
        assertNull(counter.getEffectiveFpsRatio());
        counter.notifyMarkerFramesDropped(4, 1);
        assertEquals(0.75f, counter.getEffectiveFpsRatio(), 1e-6f);
    }
}
