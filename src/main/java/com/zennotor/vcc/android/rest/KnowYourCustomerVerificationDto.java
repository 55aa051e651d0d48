/*
 * One verification result: which check was performed, the value that was checked and the result
 * status. Arrays of it appear in both the identification collected data and the verifications
 * collected data.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class KnowYourCustomerVerificationDto {

	private VerifyAction VerificationType;
	private String VerificationValue;
	private VerificationResultEnum VerificationStatus;

	public VerificationResultEnum getVerificationStatus() {
		return VerificationStatus;
	}

	public com.zennotor.vcc.android.rest.VerifyAction getVerificationType() {
		return VerificationType;
	}

	public String getVerificationValue() {
		return VerificationValue;
	}

	public void setVerificationStatus(VerificationResultEnum verificationStatus) {
		this.VerificationStatus = verificationStatus;
	}

	public void setVerificationType(com.zennotor.vcc.android.rest.VerifyAction verificationType) {
		this.VerificationType = verificationType;
	}

	public void setVerificationValue(String verificationValue) {
		this.VerificationValue = verificationValue;
	}

	@Override
	public String toString() {
		// Prints type, value and status in that order, which differs from the getter order; unset
		// fields print as null.
		return StringLookup.lookup(14976) + VerificationType + StringLookup.lookup(14977) + VerificationValue + StringLookup.lookup(14978) + VerificationStatus + StringLookup.lookup(14979);
	}
}
