/*
 * Request holder naming one online legitimation step; Step stays null until setStep is called.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class PerformOnlineLegitimationStepDTO {
	/**
	 * @return Requested step.
	 */
	public OnlineLegitimationStepType getStep() {
		return Step;
	}
	private OnlineLegitimationStepType Step;
	/**
	 * @param value Requested step.
	 */
	public void setStep(OnlineLegitimationStepType value) {
		Step = value;
	}
	@Override
	public String toString()
	{
	// Wraps Step between two StringLookup pieces; a null Step prints as null.
	return StringLookup.get(28049) + Step + StringLookup.get(28050);
	}

}
