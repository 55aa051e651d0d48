package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Proposal id data.
 */
public class ProposalIdInfo {
	/**
	 * Gets Interaction id.
	 * 
	 * @return Interaction id.
	 */
	public String getInteractionId() {
		return InteractionId;
	}
	/**
	 * Gets True if the proposal id is valid.
	 * 
	 * @return True if the proposal id is valid.
	 */
	public Boolean getIsValid() {
		// A boxed Boolean; null means the validity is not stated, which is different from false.
		return IsValid;
	}
	/**
	 * Gets Previous proposal id.
	 * 
	 * @return Previous proposal id.
	 */
	public String getPreviousProposalId() {
		return PreviousProposalId;
	}
	/**
	 * Gets Proposal id.
	 * 
	 * @return Proposal id.
	 */
	public String getProposalId() {
		return ProposalId;
	}
	private String InteractionId;
	private Boolean IsValid;
	private String PreviousProposalId;
	private String ProposalId;
	/**
	 * Sets Interaction id.
	 * 
	 * @param value Interaction id.
	 */
	public void setInteractionId(String value) {
		InteractionId = value;
	}
	/**
	 * Sets True if the proposal id is valid.
	 * 
	 * @param value True if the proposal id is valid.
	 */
	public void setIsValid(Boolean value) {
		IsValid = value;
	}
	/**
	 * Sets Previous proposal id.
	 * 
	 * @param value Previous proposal id.
	 */
	public void setPreviousProposalId(String value) {
		PreviousProposalId = value;
	}
	/**
	 * Sets Proposal id.
	 * 
	 * @param value Proposal id.
	 */
	public void setProposalId(String value) {
		ProposalId = value;
	}
	/**
	 * Prints ProposalId, PreviousProposalId, InteractionId and IsValid, in that order; nulls print
	 * as "null".
	 */
	@Override
	public String toString()
	{
	return StringLookup.get(5518) + ProposalId + StringLookup.get(5519) + PreviousProposalId + StringLookup.get(5520) + InteractionId + StringLookup.get(5521) + IsValid + StringLookup.get(5522);
	}

}
