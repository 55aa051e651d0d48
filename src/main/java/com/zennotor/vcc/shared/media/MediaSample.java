/*
 * Immutable holder for one media payload: a tick timestamp, a readable data stream and its
 * transmission content type.
 */
package com.zennotor.vcc.shared.media;

import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import strings.StringLookup;

public class MediaSample {
  private long ticksSinceZeroHour;

  private ReadableStream dataBuffer;

  private TransmissionContentTypes transmissionContentTypes;

  public MediaSample(long ticks, ReadableStream dataBuffer,
      TransmissionContentTypes contentType) {
    ticksSinceZeroHour = ticks;
    this.dataBuffer = dataBuffer;
    transmissionContentTypes = contentType;
  }

  /**
   * Each call gives a slice of the stored stream rather than the stream itself, so callers can
   * read without using up the stored buffer's data.
   */
  public ReadableStream getData() {
    // Make a copy
    return dataBuffer.slice();
  }

  public long getTicksSinceZeroHour() {
    return ticksSinceZeroHour;
  }

  public TransmissionContentTypes getTransmissionContentTypes() {
    return transmissionContentTypes;
  }

  @Override
  public String toString() {
    // Joins looked-up text pieces around the tick count; neither the data nor the content type is
    // included.
    return StringLookup.get(13930) + StringLookup.get(13931) + ticksSinceZeroHour + StringLookup.get(13932);
  }
}
