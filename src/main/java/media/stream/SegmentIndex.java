/*
 * Contract for mapping between segment numbers, media times in microseconds and the byte ranges of
 * a stream's segments. Several lookups also take the period duration, and getSegmentAt yields the
 * UriRange for one segment.
 */
package media.stream;

import manifest.UriRange;

public interface SegmentIndex {
   long getDurationUs(long segmentNum, long periodDurationUs);

   long getTimeUs(long segmentNum);

   long getFirstSegmentNum(long timeUs, long periodDurationUs);

   long getSegmentCount(long timeUs, long periodDurationUs);

   UriRange getSegmentAt(long segmentNum);

   long getSegmentNum(long timeUs, long periodDurationUs);

   long getTimeAtSegment(long segmentNum);

   boolean isExplicit();

   long getFirstSegmentIndex();

   long getSegmentStartUs(long clockTimeUs, long periodDurationUs);
}
