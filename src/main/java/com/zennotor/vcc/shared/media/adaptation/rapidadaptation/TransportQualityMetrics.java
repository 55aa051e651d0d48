/*
 * JSON-mapped transport measurements: measured bandwidth, round-trip delays on the media and
 * service channels, and whether WebSockets are in use. The service-channel delay is a double while
 * the media-channel delay is a long, so only the former keeps fractions of a millisecond; setters
 * store values as given.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.gartenix.gson.annotations.SerializedName;

public class TransportQualityMetrics {
	@SerializedName("measuredBandwidthKbps")
	long measuredBandwidthKbps;
	@SerializedName("roundTripDelayOnMediaChannelMs")
	long roundTripDelayOnMediaChannelMs;
	@SerializedName("roundTripDelayOnServiceChannelMs")
	double roundTripDelayOnServiceChannelMs;
	@SerializedName("usingWebSockets")
	boolean usingWebSockets;
	public long getMeasuredBandwidthKbps(){
		return measuredBandwidthKbps;
	}
	public long getRoundTripDelayOnMediaChannelMs(){
		return roundTripDelayOnMediaChannelMs;
	}
	public double getRoundTripDelayOnServiceChannelMs(){
		return roundTripDelayOnServiceChannelMs;
	}
	public boolean isUsingWebSockets(){
		return usingWebSockets;
	}
	public void setMeasuredBandwidthKbps(long d){
		measuredBandwidthKbps = d;
	}
	public void setRoundTripDelayOnMediaChannelMs(long d){
		roundTripDelayOnMediaChannelMs = d;
	}
	public void setRoundTripDelayOnServiceChannelMs(double d){
		roundTripDelayOnServiceChannelMs = d;
	}
	public void setUsingWebSockets(boolean b){
		usingWebSockets = b;
	}

}
