/*
 * One JSON-serialized sample of frame rates and bandwidth values. The constructor takes every
 * value as a long and widens all but x to double, so objects built by it hold whole numbers only;
 * there are no setters or getters, and toString joins the six values with looked-up label strings.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.gartenix.gson.annotations.SerializedName;

import strings.StringLookup;

public class Histogram
{
	@SerializedName("x")
	private long x;
	@SerializedName("fpsReceived")
	private double fpsReceived;
	@SerializedName("fpsDrawn")
	private double fpsDrawn;

	@SerializedName("currentBwKbps")
	private double currentBwKbps;
	@SerializedName("bwKbps")
	private double bwKbps;
	@SerializedName("fpsGui")
	private double fpsGui;
	
	public Histogram(long x, long fpsReceived, long fpsDrawn, long currentBwKbps, long bwKbps, long fpsGui)
	{
		this.x = x;
		this.fpsReceived = fpsReceived;
		this.fpsDrawn = fpsDrawn;
		this.currentBwKbps = currentBwKbps;
		this.bwKbps = bwKbps;
		this.fpsGui = fpsGui;
	}

	/**
	 * Builds the text as lookup 2023, then labels 2024 to 2029 each followed by its value, closed
	 * by lookup 2030.
	 */
	@Override public String toString()
	{
		return new StringBuilder(StringLookup.lookup(2023))
				.append(StringLookup.lookup(2024))
				.append(x)
				.append(StringLookup.lookup(2025))
				.append(fpsReceived)
				.append(StringLookup.lookup(2026))
				.append(fpsDrawn)
				.append(StringLookup.lookup(2027))
				.append(currentBwKbps)
				.append(StringLookup.lookup(2028))
				.append(bwKbps)
				.append(StringLookup.lookup(2029))
				.append(fpsGui)
				.append(StringLookup.lookup(2030))
				.toString();
	}
}
