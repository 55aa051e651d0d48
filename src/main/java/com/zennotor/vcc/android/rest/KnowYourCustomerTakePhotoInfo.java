package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Has no fields; toString returns a fixed string.
 */
public class KnowYourCustomerTakePhotoInfo {

	@Override
	public String toString() {
		return StringLookup.lookup(9221);
	}
}
