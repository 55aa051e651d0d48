/*
 * Immutable width and height pair with an aspect-ratio helper.
 */
package com.zennotor.vcc.shared.media.video;

import strings.StringLookup;

public class VideoResolution {


	private final int width;
	
	private final int height;
	
	public VideoResolution(int width, int height) {
		super();
		this.width = width;
		this.height = height;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Floating-point division: 640x480 gives 1.333…; a zero height gives infinity or NaN and does
	 * not throw.
	 */
	public double getRatio() {
		return (double) width / (double) height;
	}

	public int getWidth() {
		return width;
	}

	@Override
	public String toString() {
		return StringLookup.get(27583) + width + StringLookup.get(27584) + height;
	}
	
	
}
