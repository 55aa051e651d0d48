/*
 * One post-sale support checklist entry: a content string and whether it is checked.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class KnowYourCustomerPostSaleSupportDto {

	private String Content;
	/**
	 * Boxed Boolean, so an entry can be neither checked nor unchecked: it stays null until
	 * setChecked is called.
	 */
	private Boolean Checked;

	public Boolean getChecked() {
		return Checked;
	}

	public String getContent() {
		return Content;
	}

	public void setChecked(Boolean checked) {
		this.Checked = checked;
	}

	public void setContent(String content) {
		this.Content = content;
	}

	@Override
	public String toString() {
		return StringLookup.lookup(20534) + Content + StringLookup.lookup(20535) + Checked + StringLookup.lookup(20536);
	}
}
