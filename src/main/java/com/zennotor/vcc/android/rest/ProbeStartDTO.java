package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Starts probing, giving a bandwidth in kbps and a period length in milliseconds.
 */
public class ProbeStartDTO extends BaseDTOControlFrame {
	/**
	 * Gets Probing bandwidth.
	 * 
	 * @return Probing bandwidth.
	 */
	public Integer getProbingBandwidthKbps() {
		// Unit is kbps. The value is boxed and may be null; nothing here checks its range.
		return ProbingBandwidthKbps;
	}
	/**
	 * Gets Probing period length.
	 * 
	 * @return Probing period length.
	 */
	public Integer getProbingPeriodLengthMilliseconds() {
		// Unit is milliseconds, for example 2000 for a two-second probe.
		return ProbingPeriodLengthMilliseconds;
	}
	private Integer ProbingBandwidthKbps;
	private Integer ProbingPeriodLengthMilliseconds;
	/**
	 * Sets Probing bandwidth.
	 * 
	 * @param value Probing bandwidth.
	 */
	public void setProbingBandwidthKbps(Integer value) {
		ProbingBandwidthKbps = value;
	}
	/**
	 * Sets Probing period length.
	 * 
	 * @param value Probing period length.
	 */
	public void setProbingPeriodLengthMilliseconds(Integer value) {
		ProbingPeriodLengthMilliseconds = value;
	}
	/**
	 * Prints both settings and then the parent frame's text.
	 */
	@Override
	public String toString()
	{
	return StringLookup.get(26550) + ProbingBandwidthKbps + StringLookup.get(26551) + ProbingPeriodLengthMilliseconds + StringLookup.get(26552) + super.toString() + StringLookup.get(26553);
	}

}
