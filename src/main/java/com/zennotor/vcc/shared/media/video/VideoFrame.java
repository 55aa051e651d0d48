/*
 * Holds one encoded video frame with its key-frame flag, start and end times and a bandwidth
 * estimate, and writes or reads it through the serialization streams. The layout is the flag, two
 * longs, an int, then the payload with no length prefix. The reading constructor therefore takes
 * every remaining byte as payload and keeps it as a stream slice, which leaves data null; frames
 * built from fields have data but no dataBuffer.
 */
package com.zennotor.vcc.shared.media.video;

import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;

import strings.StringLookup;

public class VideoFrame implements ByteSerializable {
	
	private int approximateBandwidthKbps;

	private byte[] data;

	private long endTime;
	
	private long startTime;

	private boolean isKeyFrame;

	// Only for reading
	private ReadableStream dataBuffer;

	/**
	 * Number of payload bytes. serialize writes only this many bytes from data, so data may be a
	 * larger reused array.
	 */
	private int dataLength;
	
	public VideoFrame(boolean isKeyFrame, long startTime, long endTime, byte[] data, int dataLength, int approximateBandwidthKbps) {
		this.isKeyFrame = isKeyFrame;
		this.startTime = startTime;
		this.endTime = endTime;
		this.data = data;
		this.dataLength = dataLength;
		this.approximateBandwidthKbps = approximateBandwidthKbps;
	}

	public int getApproximateBandwidthKbps() {
		return approximateBandwidthKbps;
	}

	public byte[] getData() {
		return data;
	}

	/**
	 * Returns a new slice each time, so each reader gets its own position. Only frames read from a
	 * stream have a buffer; on other frames this throws.
	 */
	public ReadableStream getDataBuffer() {
		return dataBuffer.slice();
	}

	public int getDataLength() {
		return dataLength;
	}

	public long getDuration() {
		return endTime - startTime;
	}

	public long getEndTime() {
		return endTime;
	}
	
	public long getStartTime() {
		return startTime;
	}

	public boolean isKeyFrame() {
		return isKeyFrame;
	}

	@Override
	public int serialize(WritableStream targetStream) {
		// The marked start lets the return value be the number of bytes this frame added to the
		// stream.
		int from = targetStream.getWritePosition();

		targetStream.putBoolean(isKeyFrame);
		targetStream.putLong(startTime);
		targetStream.putLong(endTime);
		targetStream.putInt(approximateBandwidthKbps);
		targetStream.put(data, 0, dataLength);

		return targetStream.getCountFromMarkedPosition(from);
	}

	@Override
	public String toString() {
		String data = StringLookup.get(33687) + this.dataLength + StringLookup.get(33688)
				+ this.approximateBandwidthKbps + StringLookup.get(33689) + endTime
				+ StringLookup.get(33690) + startTime + StringLookup.get(33691) + this.getDuration()
				+ StringLookup.get(33692) + isKeyFrame + StringLookup.get(33693) + ((this.data == null) ? 0 : this.data.length);
		return data + '}';
	}

	public VideoFrame(ReadableStream sourceStream) {
		// Fields are read in the order serialize writes them; the flag is true only for byte value
		// 1.
		this.isKeyFrame = sourceStream.getByte() == 1 ? true : false;
		this.startTime = sourceStream.getLong();
		this.endTime = sourceStream.getLong();
		this.approximateBandwidthKbps = sourceStream.getInt();
		// No length is stored, so the payload is everything that remains, and the stream must end
		// where this frame ends.
		this.dataLength = sourceStream.remaining();
		this.dataBuffer = sourceStream.slice();
	}
}
