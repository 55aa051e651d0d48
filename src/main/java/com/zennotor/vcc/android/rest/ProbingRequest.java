package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Bandwidth measurement input data.
 */
public class ProbingRequest {
	/**
	 * Gets The measured bandwidth.
	 * 
	 * @return The measured bandwidth.
	 */
	public Double getBandwidthKbps() {
		// Stored as a Double in kbps, so fractional rates such as 1536.5 are kept.
		return BandwidthKbps;
	}
	/**
	 * Gets End time of the measurement.
	 * 
	 * @return End time of the measurement.
	 */
	public Long getTimeEnd() {
		// A boxed Long; nothing here checks that it is not before TimeStart.
		return TimeEnd;
	}
	/**
	 * Gets Start time of the measurement.
	 * 
	 * @return Start time of the measurement.
	 */
	public Long getTimeStart() {
		return TimeStart;
	}
	private Double BandwidthKbps;
	private Long TimeEnd;
	private Long TimeStart;
	/**
	 * Sets The measured bandwidth.
	 * 
	 * @param value The measured bandwidth.
	 */
	public void setBandwidthKbps(Double value) {
		BandwidthKbps = value;
	}
	/**
	 * Sets End time of the measurement.
	 * 
	 * @param value End time of the measurement.
	 */
	public void setTimeEnd(Long value) {
		TimeEnd = value;
	}
	/**
	 * Sets Start time of the measurement.
	 * 
	 * @param value Start time of the measurement.
	 */
	public void setTimeStart(Long value) {
		TimeStart = value;
	}
	/**
	 * The start time is printed first, then the end time, then the bandwidth.
	 */
	@Override
	public String toString()
	{
	return StringLookup.get(12190) + TimeStart + StringLookup.get(12191) + TimeEnd + StringLookup.get(12192) + BandwidthKbps + StringLookup.get(12193);
	}

}
