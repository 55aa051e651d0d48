/*
 * Groups the customer data, field type descriptions and verification results collected at an
 * identification step into one object. Each field is set and read on its own with no validation or
 * copying, so the arrays returned are the same instances given to the setters.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class KnowYourCustomerIdentificationCollectedDataDto {

	private KnowYourCustomerCustomerDataDtoBase CustomerData;
	private FieldInfo[] FieldTypesInfo;
	private KnowYourCustomerVerificationDto[] Verifications;

	public KnowYourCustomerCustomerDataDtoBase getCustomerData() {
		return CustomerData;
	}

	public FieldInfo[] getFieldTypesInfo() {
		return FieldTypesInfo;
	}

	public KnowYourCustomerVerificationDto[] getVerifications() {
		return Verifications;
	}

	public void setCustomerData(KnowYourCustomerCustomerDataDtoBase customerData) {
		this.CustomerData = customerData;
	}

	public void setFieldTypesInfo(FieldInfo[] fieldTypesInfo) {
		this.FieldTypesInfo = fieldTypesInfo;
	}

	public void setVerifications(KnowYourCustomerVerificationDto[] verifications) {
		this.Verifications = verifications;
	}

	@Override
	public String toString() {
		// Arrays.toString prints each element through its own toString and gives null for an unset
		// array, so missing fields do not make this throw.
		return StringLookup.lookup(3949) + CustomerData + StringLookup.lookup(3950) + Arrays.toString(FieldTypesInfo) + StringLookup.lookup(3951) + Arrays.toString(Verifications) + StringLookup.lookup(3952);
	}
}
