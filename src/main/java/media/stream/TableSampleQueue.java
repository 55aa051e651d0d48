/*
 * SampleReader that serves timed events from an EventSeries, one per readData call, encoding each
 * event with a MessageEncoder into the decoder buffer. readIndex is the shared cursor into
 * timesUs: seekTo and skipData move it by binary search, readData advances it, and updatePlaylist
 * swaps in a new series while keeping the cursor's place. The format goes out before any sample,
 * and again whenever bit 2 of readFlags asks for it. isReady is always true.
 */
package media.stream;

import mediautil.NullChecks;

import androidx.media3.common.r_2;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.g0_2;

import manifest.EventSeries;
import metadata.MessageEncoder;
import source.SampleReader;

public final class TableSampleQueue implements SampleReader {
   public final r_2 format;
   public EventSeries playlist;
   public final MessageEncoder decryptor;
   public long[] timesUs;
   public boolean hasEnded;
   /**
    * Pending seek target, where -9223372036854775807 means none; only seekTo keeps one, when
    * hasEnded is true and the seek lands at the end of timesUs.
    */
   public long seekPositionUs;
   /**
    * Index into timesUs of the next event readData returns; it equals timesUs.length once every
    * event has been read.
    */
   public int readIndex;
   public boolean formatSent;

   public TableSampleQueue(EventSeries playlist, r_2 format, boolean hasEnded) {
      this.format = format;
      this.playlist = playlist;
      this.decryptor = new MessageEncoder();
      this.seekPositionUs = -9223372036854775807L;
      this.timesUs = playlist.timesUs;
      // readIndex is 0 and no seek is pending here, so this call only stores hasEnded, the series
      // and its times.
      this.updatePlaylist(playlist, hasEnded);
   }

   @Override
   public void maybeThrowError() {
   }

   public String getPlaylistUri() {
      return this.playlist.id();
   }

   public void seekTo(long position) {
      // Unlike skipData, this may move readIndex backward.
      this.readIndex = NullChecks.binarySearchFloor(this.timesUs, position, true, false);
      // A seek that lands inside the table clears any pending seek.
      this.seekPositionUs = this.hasEnded && this.readIndex == this.timesUs.length?position:-9223372036854775807L;
   }

   public void updatePlaylist(EventSeries playlist, boolean isLastChunk) {
      // Read before timesUs is replaced, because it indexes the old array; it is the time of the
      // last event already delivered.
      long lastReadTimeUs = this.readIndex == 0?-9223372036854775807L:this.timesUs[this.readIndex - 1];
      this.hasEnded = isLastChunk;
      this.playlist = playlist;
      this.timesUs = playlist.timesUs;
      // A pending seek wins and is replayed against the new times; otherwise the last delivered
      // time is searched in the new array, with the third argument false unlike seekTo, to restore
      // the cursor's place.
      if(this.seekPositionUs != -9223372036854775807L) {
         this.seekTo(this.seekPositionUs);
      } else if(lastReadTimeUs != -9223372036854775807L) {
         this.readIndex = NullChecks.binarySearchFloor(this.timesUs, lastReadTimeUs, false, false);
      }

   }

   @Override
   public int skipData(long positionUs) {
      int newIndex = NullChecks.binarySearchFloor(this.timesUs, positionUs, true, false);
      // readIndex never moves backward here. Example: readIndex 3 and a search result of 5 skip 2
      // events, while a result of 1 skips none and returns 0.
      newIndex = Math.max(this.readIndex, newIndex);
      int skipCount = newIndex - this.readIndex;
      this.readIndex = newIndex;
      return skipCount;
   }

   @Override
   public boolean isReady() {
      return true;
   }

   @Override
   public int readData(g0_2 formatHolder, DecoderInputBuffer buffer, int readFlags) {
      int sampleIndex = this.readIndex;
      boolean endOfStream = sampleIndex == this.timesUs.length;
      // Running out of events with hasEnded false flags the buffer with 4 and returns -4, even
      // before the format has been sent; with hasEnded true the same position returns -3 once the
      // format is out.
      if(endOfStream && !this.hasEnded) {
         buffer.o(4);
         return -4;
      } else if((readFlags & 2) == 0 && this.formatSent) {
         if(endOfStream) {
            return -3;
         } else {
            // With bit 1 set readIndex stays put, so the next read returns the same event again.
            if((readFlags & 1) == 0) {
               this.readIndex = sampleIndex + 1;
            }

            // Bit 4 skips encoding and copying the event bytes; the time and flag 1 are still set
            // on the buffer.
            if((readFlags & 4) == 0) {
               byte[] keyData = this.decryptor.encode(this.playlist.events[sampleIndex]);
               buffer.q(keyData.length);
               buffer.d.put(keyData);
            }

            buffer.f = this.timesUs[sampleIndex];
            buffer.o(1);
            return -4;
         }
      } else {
         formatHolder.b = this.format;
         this.formatSent = true;
         return -5;
      }
   }
}
