/*
 * Wraps the rows of a workgroup time-spent report in one array of WorkgroupTimeSpentSlimDTO, held
 * by reference as given. toString prints each row's own toString between two decoded pieces, or
 * null when the array is unset.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class WorkgroupTimeSpentReportWebResponse {

	private WorkgroupTimeSpentSlimDTO[] WorkgroupTimeSpentReportWebArray;

	public WorkgroupTimeSpentSlimDTO[] getWorkgroupTimeSpentReportWebArray() {
		return WorkgroupTimeSpentReportWebArray;
	}

	public void setWorkgroupTimeSpentReportWebArray(
			WorkgroupTimeSpentSlimDTO[] workgroupTimeSpentReportWebArray) {
		WorkgroupTimeSpentReportWebArray = workgroupTimeSpentReportWebArray;
	}

	@Override
	public String toString() {
		return StringDecoder.decode(49042) + Arrays.toString(WorkgroupTimeSpentReportWebArray) + StringDecoder.decode(49043);
	}

	
	
}
