/*
 * Abstract base with no fields whose toString returns one fixed looked-up string.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public abstract class KnowYourCustomerStepCompletedDataBase {

	@Override
	public String toString() {
		return StringLookup.lookup(1297);
	}
}
