package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * PostSaleSupportChecklist step complete data.
 */
public class PostSaleSupportChecklistStepCompleteData {
	/**
	 * A boxed Boolean, so three states are possible: true, false or null when the value is not
	 * set.
	 */
	public Boolean getChecked() {
		return Checked;
	}
	/**
	 * Gets Id of checklist element.
	 * 
	 * @return Id of checklist element.
	 */
	public String getId() {
		return Id;
	}
	private Boolean Checked;
	private String Id;
	public void setChecked(Boolean value) {
		Checked = value;
	}
	/**
	 * Sets Id of checklist element.
	 * 
	 * @param value Id of checklist element.
	 */
	public void setId(String value) {
		Id = value;
	}
	/**
	 * Reports Id before Checked; either may show as "null".
	 */
	@Override
	public String toString()
	{
	return StringLookup.get(7709) + Id + StringLookup.get(7710) + Checked + StringLookup.get(7711);
	}

}
