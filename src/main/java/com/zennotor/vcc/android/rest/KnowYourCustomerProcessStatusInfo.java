/*
 * Carries a single customer process status value; toString places that status between two
 * looked-up text pieces and prints null when unset.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class KnowYourCustomerProcessStatusInfo {

	private CustomerProcessStatus ProcessStatus;

	public CustomerProcessStatus getProcessStatus() {
		return ProcessStatus;
	}

	public void setProcessStatus(CustomerProcessStatus processStatus) {
		this.ProcessStatus = processStatus;
	}

	@Override
	public String toString() {
		return StringLookup.lookup(21922) + ProcessStatus + StringLookup.lookup(21923);
	}
}
