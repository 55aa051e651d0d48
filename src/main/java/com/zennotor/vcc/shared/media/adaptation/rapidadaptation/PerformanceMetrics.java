/*
 * Holds two performance values, a decoding speed figure and whether WebGL is used, mapped to JSON
 * keys equal to the field names and exposed through plain getters and setters.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.gartenix.gson.annotations.SerializedName;

public class PerformanceMetrics {
	@SerializedName("machineDecodingSpeed")
	long machineDecodingSpeed;
	@SerializedName("usingWebGl")
	boolean usingWebGl;
	public long getMachineDecodingSpeed(){
		return machineDecodingSpeed;
	}
	public boolean isUsingWebGl(){
		return usingWebGl;
	}
	public void setMachineDecodingSpeed(long d){
		machineDecodingSpeed = d;
	}
	public void setUsingWebGl(boolean b){
		usingWebGl = b;
	}

}
