/*
 * Measures the share of content frames kept, rather than dropped, over a sliding time window.
 * notifyMarkerFramesDropped stores one timestamped stamp per call. getEffectiveFpsRatio first
 * discards stamps older than the window, then sums the totals and drops of those left.
 */
package com.zennotor.vcc.shared.communication.queueing;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class EffectiveFpsCounter {

    private List<MarkerFrameStamp> markerFramesStamps = new LinkedList();
    private int timeWindowMs;

    public EffectiveFpsCounter(int timeWindowMs) {
        this.timeWindowMs = timeWindowMs;
    }

    public Float getEffectiveFpsRatio() {
        long now = System.currentTimeMillis();

        Iterator<MarkerFrameStamp> iterator = markerFramesStamps.iterator();
        while (iterator.hasNext()) {
            // Strict comparison keeps a stamp whose age exactly equals the window.
            if (iterator.next().time < (now - timeWindowMs))
                iterator.remove();
        }

        if (markerFramesStamps.isEmpty())
            return null;

        float framesTotal = 0;
        float framesDropped = 0;

        for (MarkerFrameStamp frameStamp : markerFramesStamps) {
            framesTotal += frameStamp.framesTotal;
            framesDropped += frameStamp.framesDropped;
        }

        // For example, stamps (4 total, 1 dropped) and (6 total, 0 dropped) give (10 - 1) / 10 =
        // 0.9. If every remaining stamp has zero totals, 0f/0f yields NaN.
        return (framesTotal - framesDropped) / framesTotal;
    }

    public void notifyMarkerFramesDropped(int framesTotal, int framesDropped) {
        markerFramesStamps.add(new MarkerFrameStamp(System.currentTimeMillis(), framesTotal, framesDropped));
    }

    private static class MarkerFrameStamp {
        public long time;
        public int framesTotal;
        public int framesDropped;

        private MarkerFrameStamp(long time, int framesTotal, int framesDropped) {
            this.time = time;
            this.framesTotal = framesTotal;
            this.framesDropped = framesDropped;
        }
    }
}
