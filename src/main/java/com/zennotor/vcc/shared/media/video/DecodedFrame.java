package com.zennotor.vcc.shared.media.video;

import com.google.libvpx.Resolution;

/**
 * Hold info about decoded frame.
 *
 */
class DecodedFrame {
	
	/**
	 * Decoded frame bytes.
	 */
	byte[] data;
	
	/**
	 * Frame resolution.
	 */
	Resolution resolution;
	
	/**
	 * Frame start time.
	 */
	long startTime;

	
	/**
	 * Stores the array as passed, without copying it.
	 */
	public DecodedFrame(byte[] data, Resolution resolution, long startTime) {
		super();
		this.data = data;
		this.resolution = resolution;
		this.startTime = startTime;
	}

	public byte[] getData() {
		return data;
	}

	public Resolution getResolution() {
		return resolution;
	}

	public long getStartTime() {
		return startTime;
	}
}
