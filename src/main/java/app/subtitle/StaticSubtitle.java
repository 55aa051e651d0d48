/*
 * Subtitle with one event at time 0: its cues apply from time 0 onward and an empty list before
 * it.
 */
package app.subtitle;

import app.drm.Subtitle;

import util.Assertions;

import java.util.Collections;
import java.util.List;

public final class StaticSubtitle implements Subtitle {

    public final List cues;

    public StaticSubtitle(List cues) {
        this.cues = cues;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // For negative times the single event at index 0 is still ahead; from time 0 on, none
        // remain, hence -1.
        return timeUs < 0L ? 0 : -1;
    }

    @Override
    public List getCues(long timeUs) {
        return timeUs >= 0L ? this.cues : Collections.emptyList();
    }

    @Override
    public long getEventTime(int index) {
        // Only index 0 exists, matching the event count of one.
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
