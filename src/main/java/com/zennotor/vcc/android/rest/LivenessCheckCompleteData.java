/*
 * Reports a finished liveness check as its status and the id of the file produced; unlike
 * KnowYourCustomerLivenessCollectedData it carries no file size.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class LivenessCheckCompleteData {

	private LivenessCheckStatus Result;
	private String FileId;

	public String getFileId() {
		return FileId;
	}

	public LivenessCheckStatus getResult() {
		return Result;
	}

	public void setFileId(String fileId) {
		this.FileId = fileId;
	}

	public void setResult(LivenessCheckStatus result) {
		this.Result = result;
	}

	@Override
	public String toString() {
		return StringLookup.lookup(13290) + Result + StringLookup.lookup(13291) + FileId + StringLookup.lookup(13292);
	}
}
