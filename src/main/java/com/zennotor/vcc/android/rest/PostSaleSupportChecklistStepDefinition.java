/*
 * Extends the custom step definition with arrays of step buttons and checklist elements; each
 * setter stores the given array reference and its getter returns it unchanged.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class PostSaleSupportChecklistStepDefinition extends CustomStepDefinitionBase {
	public StepButton[] getButtons() {
		return Buttons;
	}
	public PostSaleSupportChecklistElements[] getPostSaleSupportChecklistElements() {
		return PostSaleSupportChecklistElements;
	}
	private StepButton[] Buttons;
	private PostSaleSupportChecklistElements[] PostSaleSupportChecklistElements;
	public void setButtons(StepButton[] value) {
		Buttons = value;
	}
	public void setPostSaleSupportChecklistElements(PostSaleSupportChecklistElements[] value) {
		PostSaleSupportChecklistElements = value;
	}
	@Override
	public String toString()
	{
	// Arrays.toString prints each element through its own toString, or null for a null array; the
	// base class text goes near the end.
	return StringLookup.get(37944) + Arrays.toString(Buttons) + StringLookup.get(37945) + Arrays.toString(PostSaleSupportChecklistElements) + StringLookup.get(37946) + super.toString() + StringLookup.get(37947);
	}

}
