/*
 * SegmentIndex backed by a fixed ChunkTable, where segment numbers are table indices and times are
 * shifted by offsetUs. getTimeUs subtracts offsetUs from table times and getSegmentNum adds it
 * before the table lookup, so both directions share one timeline. Segments start at 0, the count
 * is the table length, and each segment's byte range comes from the table's offsets and sizes.
 */
package media.stream;

import extractor.ChunkTable;

import manifest.UriRange;

public final class TableSegmentIndex implements SegmentIndex {
   public final long offsetUs;
   public final ChunkTable segmentTable;

   public TableSegmentIndex(ChunkTable segmentTable, long offsetUs) {
      this.segmentTable = segmentTable;
      this.offsetUs = offsetUs;
   }

   @Override
   public long getDurationUs(long segmentNum, long periodDurationUs) {
      // periodDurationUs is ignored; segmentNum is cast to int, so it must be a valid table index.
      return this.segmentTable.durationsUs[(int)segmentNum];
   }

   @Override
   public long getTimeUs(long segmentNum) {
      // Example: with timesUs[2] at 5000000 and offsetUs at 1000000, segment 2 starts at 4000000.
      return this.segmentTable.timesUs[(int)segmentNum] - this.offsetUs;
   }

   @Override
   public long getFirstSegmentNum(long timeUs, long periodDurationUs) {
      return 0L;
   }

   @Override
   public long getSegmentCount(long timeUs, long periodDurationUs) {
      return this.segmentTable.length;
   }

   @Override
   public UriRange getSegmentAt(long segmentNum) {
      int index = (int)segmentNum;
      // The UriRange has a null URI; its offset and size come from the same table index.
      return new UriRange(null, this.segmentTable.offsets[index], this.segmentTable.sizes[index]);
   }

   @Override
   public long getSegmentNum(long timeUs, long periodDurationUs) {
      // Example: time 4000000 with offsetUs 1000000 becomes 5000000 before the lookup, the reverse
      // of the shift in getTimeUs.
      return this.segmentTable.getChunkIndex(timeUs + this.offsetUs);
   }

   @Override
   public long getTimeAtSegment(long segmentNum) {
      return this.segmentTable.length;
   }

   @Override
   public boolean isExplicit() {
      return true;
   }

   @Override
   public long getFirstSegmentIndex() {
      return 0L;
   }

   @Override
   public long getSegmentStartUs(long clockTimeUs, long periodDurationUs) {
      return -9223372036854775807L;
   }
}
