/*
 * Keeps a fixed list of timed cues and answers, for a playback time, which cue boundaries exist
 * and which cues are showing. The constructor stores each cue's start and end in a paired array
 * and in a sorted copy. The event-time methods read the sorted copy, while getCues scans the
 * pairs. Showing cues keep their own line, and the rest are stacked by start time.
 */
package app.cue;

import app.text.CueTrack;
import app.text.TextCue;

import com.google.android.exoplayer2.util.a_2;
import com.google.android.exoplayer2.util.k0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class CueTimeline implements CueTrack {
    private final List<TimedCue> cues;
    /**
     * Start and end of cue i sit at 2*i and 2*i+1, so cues (0,1000) and (500,1500) give
     * [0,1000,500,1500].
     */
    private final long[] bounds;
    /**
     * The same times in ascending order with duplicates kept, so the example gives
     * [0,500,1000,1500], two entries per cue.
     */
    private final long[] sortedBounds;

    public CueTimeline(List<TimedCue> list) {
        // Copied, so later changes to the caller's list do not change the cues, and the
        // unmodifiable wrapper blocks changes through this class.
        this.cues = Collections.unmodifiableList(new ArrayList(list));
        this.bounds = new long[(list.size() * 2)];
        for (int i = 0; i < list.size(); i++) {
            TimedCue timedCue = list.get(i);
            int index = i * 2;
            long[] times = this.bounds;
            times[index] = timedCue.startTime;
            times[index + 1] = timedCue.endTime;
        }
        long[] times = this.bounds;
        long[] sorted = Arrays.copyOf(times, times.length);
        this.sortedBounds = sorted;
        Arrays.sort(sorted);
    }

    @Override // CueTrack
    public int getEventTimeCount() {
        return this.sortedBounds.length;
    }

    @Override // CueTrack
    public int getNextEventTimeIndex(long time) {
        // Any index from k0_2.e at or past the end means there is no later event, and that is
        // reported as -1.
        int index = k0_2.e(this.sortedBounds, time, false, false);
        if (index < this.sortedBounds.length) {
            return index;
        }
        return -1;
    }

    @Override // CueTrack
    public long getEventTime(int i) {
        a_2.a(i >= 0);
        a_2.a(i < this.sortedBounds.length);
        return this.sortedBounds[i];
    }

    @Override // CueTrack
    public List<TextCue> getCues(long time) {
        List<TextCue> result = new ArrayList<>();
        List<TimedCue> unpositioned = new ArrayList<>();
        for (int i = 0; i < this.cues.size(); i++) {
            long[] times = this.bounds;
            int index = i * 2;
            // Start is inclusive and end exclusive, so at time 1000 only the second example cue
            // shows.
            if (times[index] <= time && time < times[index + 1]) {
                TimedCue timedCue = this.cues.get(i);
                TextCue cue = timedCue.cue;
                // A line of -Float.MAX_VALUE puts the cue in the group that is given a line below.
                if (cue.line == -3.4028235E38f) {
                    unpositioned.add(timedCue);
                } else {
                    result.add(cue);
                }
            }
        }
        // Sorting by start gives lines -1, -2, and so on: starts 500, 100, 300 get lines -3, -1,
        // -2, and the stable sort keeps list order for equal starts.
        Collections.sort(unpositioned, CueTimeline::compareStartTimes);
        for (int i = 0; i < unpositioned.size(); i++) {
            result.add(
                    unpositioned.get(i).cue
                            .buildUpon()
                            .setLine(-1 - i, 1)
                            .build()
            );
        }
        return result;
    }

    private static int compareStartTimes(TimedCue timedCue, TimedCue timedCue2) {
        return Long.compare(timedCue.startTime, timedCue2.startTime);
    }
}
