/*
 * Plain JSON-mapped holder of audio playback counters, whose SerializedName keys equal the field
 * names. Each setter stores its value as given and no field is derived from another, so
 * avgBufferFillRateChunks is not recomputed from the numerator and denominator and whoever fills
 * the object sets all three. The fields are package-private, so classes in this package can also
 * set them without the setters, and every value starts at 0.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.gartenix.gson.annotations.SerializedName;

public class AudioQualityMetrics {
	@SerializedName("avgBufferFillRateChunks")
	double avgBufferFillRateChunks;
	@SerializedName("avgBufferFillRateDenominator")
	long avgBufferFillRateDenominator;
	@SerializedName("avgBufferFillRateNumerator")
	long avgBufferFillRateNumerator;
	@SerializedName("chunksDroppedDueToOverflow")
	long chunksDroppedDueToOverflow;
	@SerializedName("chunksPlayed")
	long chunksPlayed;
	@SerializedName("chunksPlayedSilence")
	long chunksPlayedSilence;
	@SerializedName("chunksReceived")
	long chunksReceived;
	public double getAvgBufferFillRateChunks(){
		return avgBufferFillRateChunks;
	}
	public long getAvgBufferFillRateDenominator(){
		return avgBufferFillRateDenominator;
	}
	public long getAvgBufferFillRateNumerator(){
		return avgBufferFillRateNumerator;
	}
	public long getChunksDroppedDueToOverflow(){
		return chunksDroppedDueToOverflow;
	}
	public long getChunksPlayed(){
		return chunksPlayed;
	}
	public long getChunksPlayedSilence(){
		return chunksPlayedSilence;
	}
	public long getChunksReceived(){
		return chunksReceived;
	}
	public void setAvgBufferFillRateChunks(double d){
		avgBufferFillRateChunks = d;
	}
	public void setAvgBufferFillRateDenominator(long d){
		avgBufferFillRateDenominator = d;
	}
	public void setAvgBufferFillRateNumerator(long d){
		avgBufferFillRateNumerator = d;
	}
	public void setChunksDroppedDueToOverflow(long d){
		chunksDroppedDueToOverflow = d;
	}
	public void setChunksPlayed(long d){
		chunksPlayed = d;
	}
	public void setChunksPlayedSilence(long d){
		chunksPlayedSilence = d;
	}
	public void setChunksReceived(long d){
		chunksReceived = d;
	}

}
