/*
 * Immutable value for one video sample: its start time, a ticks-since-zero-hour timestamp, a
 * duration, a key-frame flag and the payload stream.
 */
package com.zennotor.vcc.shared.media.video;

import com.zennotor.util.serializationstream.SerializationStream;

public class VideoSample {

	private final long startTime;

	private final long ticksSinceZeroHour;

	private final long duration;

	/**
	 * Stored as given and not copied, so later writes by whoever else holds the stream show
	 * through getData.
	 */
	private final SerializationStream data;

	private final boolean isKeyFrame;

	public VideoSample(long startTime, long ticksSinceZeroHour, long duration, SerializationStream data,
			boolean isKeyFrame) {

		this.startTime = startTime;
		this.ticksSinceZeroHour = ticksSinceZeroHour;
		this.duration = duration;
		this.data = data;
		this.isKeyFrame = isKeyFrame;
	}

	public SerializationStream getData() {
		return data;
	}

	public long getDuration() {
		return duration;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getTicksSinceZeroHour() {
		return ticksSinceZeroHour;
	}

	public boolean isKeyFrame() {
		return isKeyFrame;
	}


}
