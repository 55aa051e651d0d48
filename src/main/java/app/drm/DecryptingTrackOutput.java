/*
 * Sits between a producer and the delegate SampleOutput. When setFormat finds a format the factory
 * supports, bytes from writeData and readData are kept in a local buffer instead of being
 * forwarded. commitSample then hands that sample's slice to the parser, and outputSample encodes
 * each parsed result and commits it to the delegate as a new sample. With no parser set, every
 * call passes straight through. Bytes between startOffset and endOffset are written but not yet
 * parsed, and setFormat must run before any sample reaches outputSample.
 */
package app.drm;

import util.Assertions;
import util.NullChecks;
import util.DataBuffer;

import java.io.EOFException;
import java.io.IOException;

import strings2.StringDecoder;

import output.SampleOutput;

/**
 * Passes samples straight to the delegate, or, where the factory supports the format, parses them
 * and writes the encoded results to the delegate instead.
 */
public final class DecryptingTrackOutput implements SampleOutput {
  public final SampleOutput delegate;
  public final SampleParser.Factory cryptoFactory;
  /**
   * Turns each parsed sample's data and span into the bytes appended to the delegate.
   */
  public final CharKey sampleDecryptor;

  /**
   * Null means passthrough; setFormat sets or clears it only when the format differs from the
   * stored one.
   */
  public SampleParser decryptor;
  public androidx.media3.common.r_2 format;

  // Updated during input.

  public int startOffset;
  public int endOffset;
  /**
   * Holds pending input in the range from startOffset to endOffset; new bytes are always appended
   * at endOffset.
   */
  public byte[] buffer;

  // Updated during output.

  public final DataBuffer scratch;

  public DecryptingTrackOutput(SampleOutput delegate, SampleParser.Factory cryptoFactory) {
    this.delegate = delegate;
    this.cryptoFactory = cryptoFactory;
    this.sampleDecryptor = new CharKey();
    this.startOffset = 0;
    this.endOffset = 0;
    this.buffer = NullChecks.EMPTY_BYTES;
    this.scratch = new DataBuffer();
  }

  @Override
  public void commitSample(
      long timeUs,
      int flags,
      int size,
      int offset,
      CipherInfo cipherInfo) {
    if (decryptor == null) {
      delegate.commitSample(timeUs, flags, size, offset, cipherInfo);
      return;
    }
    // A parsed track accepts no cipher info on its samples.
    Assertions.checkCondition(cipherInfo == null, StringDecoder.a(63572));
    // The sample ends offset bytes before the last written byte and is size bytes long. With
    // endOffset 100, offset 10 and size 30, it starts at 60, so bytes 60 to 89 are parsed.
    int absoluteEndOffset = endOffset - offset - size;
    decryptor.parse(
        buffer,
        absoluteEndOffset,
        size,
        SampleParser.Options.defaults(),
        sample ->
            outputSample(
                (Key2) sample,
                timeUs,
                flags));

    // Everything up to the end of this sample counts as consumed. When nothing is left pending,
    // both offsets return to 0 so the buffer is filled again from its start.
    startOffset = absoluteEndOffset + size;
    if (startOffset == endOffset) {
      startOffset = 0;
      endOffset = 0;
    }
  }

  @Override
  public void setFormat(androidx.media3.common.r_2 format) {
    Assertions.checkNotNull(format.n);
    Assertions.checkArgument(
        androidx.media3.common.x_2.k(format.n) == 3);
    // Setting an equal format again keeps the current parser and whatever state it holds.
    if (!format.equals(this.format)) {
      this.format = format;
      decryptor =
          cryptoFactory.supportsFormat(format)
              ? cryptoFactory.create(format)
              : null;
    }

    if (decryptor == null) {
      delegate.setFormat(format);
      return;
    }

    // The delegate gets a rebuilt format, not the input one: a decoded string value, the same n, s
    // set to Long.MAX_VALUE and the factory's output mode.
    delegate.setFormat(
        format.a().o0(StringDecoder.a(63573))
            .O(format.n)
            .s0(Long.MAX_VALUE)
            .S(cryptoFactory.outputMode(format))
            .K());
  }

  @Override
  public void writeData(DataBuffer input, int length, int offset) {
    if (decryptor == null) {
      delegate.writeData(input, length, offset);
      return;
    }
    // ensureCapacity may first compact or grow the buffer, so it must run before this copy.
    ensureCapacity(length);
    input.readBytes(buffer, endOffset, length);
    endOffset += length;
  }

  @Override
  public int readData(androidx.media3.common.i_2 input, int length, boolean allowEndOfInput, int offset) throws IOException {
    if (decryptor == null) {
      return delegate.readData(input, length, allowEndOfInput, offset);
    }
    ensureCapacity(length);
    // The read may return fewer than length bytes, and only the bytes actually read advance
    // endOffset.
    int bytesRead = input.read(buffer, endOffset, length);
    if (bytesRead == -1) {
      if (allowEndOfInput) {
        return -1;
      }
      throw new EOFException();
    }
    endOffset += bytesRead;
    return bytesRead;
  }

  /** Resets the parser, if one is set. */
  public void reset() {
    if (decryptor != null) {
      decryptor.reset();
    }
  }

  // Makes room for length more bytes, moving the pending bytes to the start of the buffer.
  public final void ensureCapacity(int length) {
    // When there is not enough room after endOffset, pending bytes move to index 0. The array is
    // reused if big enough, else one of max(2 × pending, pending + length) is made. With 10 bytes
    // pending, length 50 and a 40-byte array, the new array holds 60.
    if (buffer.length - endOffset >= length) {
      return;
    }
    int bytesPending = endOffset - startOffset;
    int requiredCapacity = bytesPending + length;
    int newCapacity = Math.max(bytesPending * 2, requiredCapacity);
    byte[] newBuffer = newCapacity <= buffer.length ? buffer : new byte[newCapacity];
    System.arraycopy(buffer, startOffset, newBuffer, /* destPos= */ 0, bytesPending);
    startOffset = 0;
    endOffset = bytesPending;
    buffer = newBuffer;
  }

  public final void outputSample(Key2 sample, long timeUs, int flags) {
    Assertions.checkStateNotNull(format);
    // The encoded bytes are wrapped in the reused scratch buffer and appended as one block. They
    // are then committed with offset 0 and no cipher info.
    byte[] clearData = sampleDecryptor.encode(sample.data, sample.span);
    scratch.reset(clearData);
    delegate.appendData(scratch, clearData.length);
    long presentationTimeUs = sample.time;
    // This sentinel sample time keeps timeUs and is allowed only when the stored format's s is
    // Long.MAX_VALUE. Otherwise, if s is Long.MAX_VALUE, the sample time is added to timeUs. If
    // not, timeUs becomes the sample time plus s.
    if (presentationTimeUs == -9223372036854775807L) {
      Assertions.checkState(format.s == Long.MAX_VALUE);
    } else {
      if (format.s == Long.MAX_VALUE) {
        timeUs += presentationTimeUs;
      } else {
        timeUs = presentationTimeUs + format.s;
      }
    }
    delegate.commitSample(timeUs, flags, clearData.length, 0, null);
  }
}
