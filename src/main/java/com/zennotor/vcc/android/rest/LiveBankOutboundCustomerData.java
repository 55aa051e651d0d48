/*
 * Type with no fields whose toString returns one fixed looked-up string.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class LiveBankOutboundCustomerData {

	@Override
	public String toString() {

		return StringLookup.lookup(10304);
	}
}
