/*
 * Carries one string of collected form data; toString places that value between two looked-up text
 * pieces and prints null when unset.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class KnowYourCustomerExternalFormCollectedData {

	private String FormData;

	public String getFormData() {
		return FormData;
	}

	public void setFormData(String formData) {
		this.FormData = formData;
	}

	@Override
	public String toString() {
		return StringLookup.lookup(10744) + FormData + StringLookup.lookup(10745);
	}
}
