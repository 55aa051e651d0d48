/*
 * Records the outcome of a liveness check step: its status plus the identifier and size of the
 * resulting file.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class KnowYourCustomerLivenessCollectedData {

	private LivenessCheckStatus Status;
	private String FileId;
	/**
	 * Integer rather than int, so an absent size stays null instead of reading as 0.
	 */
	private Integer FileSize;

	public String getFileId() {
		return FileId;
	}

	public Integer getFileSize() {
		return FileSize;
	}

	public LivenessCheckStatus getStatus() {
		return Status;
	}

	public void setFileId(String fileId) {
		this.FileId = fileId;
	}

	public void setFileSize(Integer fileSize) {
		this.FileSize = fileSize;
	}

	public void setStatus(LivenessCheckStatus status) {
		this.Status = status;
	}

	@Override
	public String toString() {
		return StringLookup.lookup(19907) + Status + StringLookup.lookup(19908) + FileId + StringLookup.lookup(19909) + FileSize + StringLookup.lookup(19910);
	}
}
