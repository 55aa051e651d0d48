/*
 * JSON-mapped holder of video playback counters, with SerializedName keys equal to the field names
 * and a plain getter and setter per field. Nothing is computed here: avgBufferFillRateFrames is
 * stored apart from its numerator and denominator and never checked against them, and no counter
 * is checked against another, such as displayed against received frames.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.gartenix.gson.annotations.SerializedName;

public class VideoQualityMetrics {
	@SerializedName("avgBufferFillRateDenominator")
	long avgBufferFillRateDenominator;
	@SerializedName("avgBufferFillRateFrames")
	double avgBufferFillRateFrames;
	@SerializedName("avgBufferFillRateNumerator")
	long avgBufferFillRateNumerator;
	/**
	 * Like every counter here, starts at 0 and changes only through its setter or direct access
	 * from this package.
	 */
	@SerializedName("framesDecodedTooLate")
	long framesDecodedTooLate;
	@SerializedName("framesDisplayed")
	long framesDisplayed;
	@SerializedName("framesDisplayedOutOfSync")
	long framesDisplayedOutOfSync;
	@SerializedName("framesReceived")
	long framesReceived;
	@SerializedName("framesReceivedTooLate")
	long framesReceivedTooLate;

	public long getAvgBufferFillRateDenominator(){
		return avgBufferFillRateDenominator;
	}
	public double getAvgBufferFillRateFrames(){
		return avgBufferFillRateFrames;
	}
	public long getAvgBufferFillRateNumerator(){
		return avgBufferFillRateNumerator;
	}
	public long getFramesDecodedTooLate(){
		return framesDecodedTooLate;
	}
	public long getFramesDisplayed(){
		return framesDisplayed;
	}
	public long getFramesDisplayedOutOfSync(){
		return framesDisplayedOutOfSync;
	}
	public long getFramesReceived(){
		return framesReceived;
	}
	public long getFramesReceivedTooLate(){
		return framesReceivedTooLate;
	}
	public void setAvgBufferFillRateDenominator(long d){
		avgBufferFillRateDenominator = d;
	}
	public void setAvgBufferFillRateFrames(double d){
		avgBufferFillRateFrames = d;
	}
	public void setAvgBufferFillRateNumerator(long d){
		avgBufferFillRateNumerator = d;
	}
	public void setFramesDecodedTooLate(long d){
		framesDecodedTooLate = d;
	}
	public void setFramesDisplayed(long d){
		framesDisplayed = d;
	}
	public void setFramesDisplayedOutOfSync(long d){
		framesDisplayedOutOfSync = d;
	}
	public void setFramesReceived(long d){
		framesReceived = d;
	}
	public void setFramesReceivedTooLate(long d){
		framesReceivedTooLate = d;
	}

}
