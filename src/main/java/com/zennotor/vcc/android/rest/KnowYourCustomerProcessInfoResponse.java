/*
 * Wraps a single process info object as the response shape; toString delegates to the nested
 * object's text, or prints null.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class KnowYourCustomerProcessInfoResponse {

	private KnowYourCustomerProcessInfo ProcessInfo;

	public KnowYourCustomerProcessInfo getProcessInfo() {
		return ProcessInfo;
	}

	public void setProcessInfo(KnowYourCustomerProcessInfo processInfo) {
		this.ProcessInfo = processInfo;
	}

	@Override
	public String toString() {
		return StringLookup.lookup(4780) + ProcessInfo + StringLookup.lookup(4781);
	}
}
