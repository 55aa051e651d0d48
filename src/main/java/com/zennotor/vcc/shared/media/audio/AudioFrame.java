/*
 * One timed chunk of audio that writes itself to a byte stream as start time, duration and then
 * payload bytes, in that order. The four-argument constructor holds outgoing data. The stream
 * constructor reads the two longs back and keeps the stream, positioned at the payload, in place
 * of a byte array.
 */
package com.zennotor.vcc.shared.media.audio;

import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;

import strings.StringLookup;

/**
 * Description: class representing one frame of audio stream.
 */
public class AudioFrame implements ByteSerializable {
    private long startTime;
    private long duration;
    private byte[] data;
    private int dataLength;
    private ReadableStream byteBuffer;


    public AudioFrame(long startTime, long duration, byte[] data, int dataLength) {
        this.startTime = startTime;
        this.duration = duration;
        this.data = data;
        this.dataLength = dataLength;
    }

    /**
     * Reads startTime before duration to mirror serialize; data stays null, and the payload is
     * left unread in the stream for the caller.
     */
    public AudioFrame(ReadableStream byteBuffer) {
        this.startTime = byteBuffer.getLong();
        this.duration = byteBuffer.getLong();
        this.byteBuffer = byteBuffer;
    }


    public ReadableStream getByteBuffer() {
        return byteBuffer;
    }

    public byte[] getData() {
        return data;
    }

    public long getDuration() {
        return duration;
    }

    public long getStartTime() {
        return startTime;
    }


    @Override
    public int serialize(WritableStream writeableStream) {
        // Only the first dataLength bytes of data are written, and any rest of the array is
        // ignored; the return value counts everything written since startMark.
        final int startMark = writeableStream.getWritePosition();
        writeableStream.putLong(startTime);
        writeableStream.putLong(duration);

        writeableStream.put(data, 0, dataLength);
        return writeableStream.getCountFromMarkedPosition(startMark);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringLookup.get(6271));
        sb.append(startTime);
        sb.append(StringLookup.get(6272)).append(duration);
        sb.append(StringLookup.get(6273)).append(data == null ? 0 : data.length);
        sb.append('}');
        return sb.toString();
    }
}
