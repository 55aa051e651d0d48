/*
 * One entry of a process's step list: the step id, its step type and whether it is available in
 * automatic mode.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class KnowYourCustomerStepInfo {

	private String StepId;
	private KnowYourCustomerStep Type;
	/**
	 * Boxed Boolean; it stays null until set, which callers must tell apart from false.
	 */
	private Boolean AvailableInAutomatic;

	public Boolean getAvailableInAutomatic() {
		return AvailableInAutomatic;
	}

	public String getStepId() {
		return StepId;
	}

	public KnowYourCustomerStep getType() {
		return Type;
	}

	public void setAvailableInAutomatic(Boolean availableInAutomatic) {
		this.AvailableInAutomatic = availableInAutomatic;
	}

	public void setStepId(String stepId) {
		this.StepId = stepId;
	}

	public void setType(KnowYourCustomerStep type) {
		this.Type = type;
	}

	@Override
	public String toString() {
		return StringLookup.lookup(4488) + StepId + StringLookup.lookup(4489) + Type + StringLookup.lookup(4490) + AvailableInAutomatic + StringLookup.lookup(4491);
	}
}
