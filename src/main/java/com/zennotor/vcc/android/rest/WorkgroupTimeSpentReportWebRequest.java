/*
 * Carries the filters for a workgroup time-spent report request on top of the fields of
 * ReportWebBaseRequest: an array of channels, an array of workgroup names and one ordering column.
 * toString renders all of these, including the base request's text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class WorkgroupTimeSpentReportWebRequest extends ReportWebBaseRequest {

	private InteractionType[] Channel;
	private OrderByWorkgroupTimeSpentColumn OrderByColumn;
	private String[] Workgroup;
	
	
	public InteractionType[] getChannel() {
		return Channel;
	}
	public OrderByWorkgroupTimeSpentColumn getOrderByColumn() {
		return OrderByColumn;
	}
	public String[] getWorkgroup() {
		return Workgroup;
	}
	public void setChannel(InteractionType[] Channel) {
		this.Channel = Channel;
	}
	public void setOrderByColumn(OrderByWorkgroupTimeSpentColumn orderByColumn) {
		OrderByColumn = orderByColumn;
	}
	/**
	 * Keeps the given array reference, so later edits the caller makes to its array change this
	 * request too.
	 */
	public void setWorkgroup(String[] workgroups) {
		Workgroup = workgroups;
	}
	
	@Override
	public String toString() {
		// Arrays.toString lists each element and gives null for an unset array.
		return StringDecoder.decode(26472) + Arrays.toString(Workgroup) + StringDecoder.decode(26473)
				+ Arrays.toString(Channel) + StringDecoder.decode(26474) + OrderByColumn + StringDecoder.decode(26475) + super.toString()
				+ StringDecoder.decode(26476);
	}

	
	
}
