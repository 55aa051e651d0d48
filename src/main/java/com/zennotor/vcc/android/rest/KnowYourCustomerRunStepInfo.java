/*
 * Describes one step to run: its step id, step type, sub-step and whether an agent is available,
 * with the step's own data kept as a serialized string. This class only stores that data as text
 * and never decodes it, so whoever reads StepDataSerialized must parse it. Like the other types
 * here, every field starts as null and has no checks.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class KnowYourCustomerRunStepInfo {

	private String StepId;
	private KnowYourCustomerStep StepType;
	private KnowYourCustomerSubStep SubStep;
	private String StepDataSerialized;
	/**
	 * Boxed, so null means no value was given, which callers must tell apart from false.
	 */
	private Boolean IsAgentAvailable;

	public Boolean getIsAgentAvailable() {
		return IsAgentAvailable;
	}

	public String getStepDataSerialized() {
		return StepDataSerialized;
	}

	public String getStepId() {
		return StepId;
	}

	public KnowYourCustomerStep getStepType() {
		return StepType;
	}

	public KnowYourCustomerSubStep getSubStep() {
		return SubStep;
	}

	public void setIsAgentAvailable(Boolean isAgentAvailable) {
		this.IsAgentAvailable = isAgentAvailable;
	}

	public void setStepDataSerialized(String stepDataSerialized) {
		this.StepDataSerialized = stepDataSerialized;
	}

	public void setStepId(String stepId) {
		this.StepId = stepId;
	}

	public void setStepType(KnowYourCustomerStep stepType) {
		this.StepType = stepType;
	}

	public void setSubStep(KnowYourCustomerSubStep subStep) {
		this.SubStep = subStep;
	}

	@Override
	public String toString() {
		return StringLookup.lookup(12256) + StepId + StringLookup.lookup(12257) + StepType + StringLookup.lookup(12258) + SubStep + StringLookup.lookup(12259) + StepDataSerialized + StringLookup.lookup(12260) + IsAgentAvailable + StringLookup.lookup(12261);
	}
}
