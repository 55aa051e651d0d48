package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Marks the end of probing with the id of the last probe packet.
 */
public class ProbeEndDTO extends BaseDTOControlFrame {
	/**
	 * Gets Last probe packet id.
	 * 
	 * @return Last probe packet id.
	 */
	public Integer getLastPid() {
		return LastPid;
	}
	private Integer LastPid;
	/**
	 * Sets Last probe packet id.
	 * 
	 * @param value Last probe packet id.
	 */
	public void setLastPid(Integer value) {
		LastPid = value;
	}
	/**
	 * The parent frame's text is nested after LastPid.
	 */
	@Override
	public String toString()
	{
	return StringLookup.get(16935) + LastPid + StringLookup.get(16936) + super.toString() + StringLookup.get(16937);
	}

}
