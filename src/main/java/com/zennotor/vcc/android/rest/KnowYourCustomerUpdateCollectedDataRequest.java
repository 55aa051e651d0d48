/*
 * Request that sends back the data collected at one step, addressed by step id and sub-step, with
 * the payload already serialized to a string.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class KnowYourCustomerUpdateCollectedDataRequest {

	/**
	 * Holds text, not an object: the caller must serialize the step's collected data before
	 * setting it, and this class never parses it.
	 */
	private String SerializedData;
	private String StepId;
	private KnowYourCustomerSubStep SubStep;

	public String getSerializedData() {
		return SerializedData;
	}

	public String getStepId() {
		return StepId;
	}

	public KnowYourCustomerSubStep getSubStep() {
		return SubStep;
	}

	public void setSerializedData(String serializedData) {
		this.SerializedData = serializedData;
	}

	public void setStepId(String stepId) {
		this.StepId = stepId;
	}

	public void setSubStep(KnowYourCustomerSubStep subStep) {
		this.SubStep = subStep;
	}

	@Override
	public String toString() {
		return StringLookup.lookup(37078) + SerializedData + StringLookup.lookup(37079) + StepId + StringLookup.lookup(37080) + SubStep + StringLookup.lookup(37081);
	}
}
