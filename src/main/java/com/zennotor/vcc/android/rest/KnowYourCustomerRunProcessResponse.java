/*
 * Response type with no fields; toString returns one fixed looked-up string.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class KnowYourCustomerRunProcessResponse {

	@Override
	public String toString() {
		return StringLookup.lookup(13691);
	}
}
