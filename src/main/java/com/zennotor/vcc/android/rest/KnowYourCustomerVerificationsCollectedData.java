/*
 * Wraps the verification results of a verification step as one array; the getter returns the
 * stored array itself, and toString prints each element, or null when unset.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class KnowYourCustomerVerificationsCollectedData {

	private KnowYourCustomerVerificationDto[] Verifications;

	public KnowYourCustomerVerificationDto[] getVerifications() {
		return Verifications;
	}

	public void setVerifications(KnowYourCustomerVerificationDto[] verifications) {
		this.Verifications = verifications;
	}

	@Override
	public String toString() {
		return StringLookup.lookup(37083) + Arrays.toString(Verifications) + StringLookup.lookup(37084);
	}
}
