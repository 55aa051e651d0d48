/*
 * Abstract base with no fields whose toString returns one fixed looked-up string.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public abstract class KnowYourCustomerStepCustomInfoBase {

	@Override
	public String toString() {
		return StringLookup.lookup(37941);
	}
}
