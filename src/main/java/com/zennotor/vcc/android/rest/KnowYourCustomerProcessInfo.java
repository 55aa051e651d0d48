/*
 * Extends the slim process description with the info status, proposal status and proposal
 * identifier returned for a process. All base fields are inherited, so one object carries the full
 * process setup plus these results.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class KnowYourCustomerProcessInfo extends KnowYourCustomerProcessInfoSlim {

	private KnowYourCustomerInfoStatus Status;
	private ProposalStatus ProposalStatus;
	private String ProposalId;

	public String getProposalId() {
		return ProposalId;
	}

	public ProposalStatus getProposalStatus() {
		return ProposalStatus;
	}

	public KnowYourCustomerInfoStatus getStatus() {
		return Status;
	}

	public void setProposalId(String proposalId) {
		this.ProposalId = proposalId;
	}

	public void setProposalStatus(ProposalStatus proposalStatus) {
		this.ProposalStatus = proposalStatus;
	}

	public void setStatus(KnowYourCustomerInfoStatus status) {
		this.Status = status;
	}

	@Override
	public String toString() {
		// Prints this class's three fields first, then the base class's text through
		// super.toString(), so both levels appear in one string.
		return StringLookup.lookup(1298) + Status + StringLookup.lookup(1299) + ProposalStatus + StringLookup.lookup(1300) + ProposalId + StringLookup.lookup(1301) + super.toString() + StringLookup.lookup(1302);
	}
}
