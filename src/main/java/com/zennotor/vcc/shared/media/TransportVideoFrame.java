/*
 * One transport chunk of a video frame, carrying its chunk index, the total chunk count and a
 * payload. The payload is held either as a byte array or as a ReadableStream, depending on which
 * constructor was used. The factory method parses the stream form from a two-byte header.
 */
package com.zennotor.vcc.shared.media;

import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.vcc.shared.communication.BaseChunk;

import strings.StringLookup;

public class TransportVideoFrame extends BaseChunk {
  public byte[] Data;

  public int ChunkNo;

  public int ChunkCount;

  public ReadableStream dataBuffer;

  /**
   * Reads two header bytes as unsigned values, so 0xFF becomes 255 instead of -1. For example, a
   * header of 0x02, 0x05 gives chunk 2 of 5, and the rest of the stream becomes the payload.
   */
  public static TransportVideoFrame createVideoFrameFromByteBuffer(
      ReadableStream streamDebug) {
    ReadableStream stream = (streamDebug);
    int chunkNo = stream.getByte() & 0xFF; //0-255; bo jednobajtowy
    int chunkCount = stream.getByte() & 0xFF; // 0-255 bo jedno bajtowy
    ReadableStream payload = stream.slice();
    return new TransportVideoFrame(chunkNo, chunkCount, payload);
  }

  /**
   * Fills Data only; dataBuffer stays null.
   */
  public TransportVideoFrame(int chunkNo, int chunkCount, byte[] chunkData) {
    super(chunkNo, chunkCount, chunkData);
    Data = chunkData;
    ChunkNo = chunkNo;
    ChunkCount = chunkCount;
  }

  /**
   * Fills dataBuffer only; Data stays null.
   */
  public TransportVideoFrame(int chunkNo, int chunkCount, ReadableStream chunkData) {
    super(chunkNo, chunkCount, chunkData);
    dataBuffer = chunkData;
    ChunkNo = chunkNo;
    ChunkCount = chunkCount;
  }

  @Override
  public String toString() {
    // The reported length comes only from Data, so frames built from a stream always show 0.
    return StringLookup.get(12399) + ChunkNo + StringLookup.get(12400) + ChunkCount + StringLookup.get(12401) +
            ((Data == null) ? 0 : Data.length);
  }
}
