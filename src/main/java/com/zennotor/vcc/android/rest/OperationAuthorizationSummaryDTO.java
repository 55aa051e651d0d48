package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Summary of an operation authorization.
 */
public class OperationAuthorizationSummaryDTO {
	/**
	 * Gets Authorization additional code.
	 * 
	 * @return Authorization additional code.
	 */
	public String getAuthorizationAdditionalCode() {
		// Returns whatever was last set or deserialized; null when the field was absent.
		return AuthorizationAdditionalCode;
	}
	/**
	 * Gets Message for the Consultant.
	 * 
	 * @return Message for the Consultant.
	 */
	public String getConsultantMessage() {
		return ConsultantMessage;
	}
	/**
	 * Gets Message for the Customer.
	 * 
	 * @return Message for the Customer.
	 */
	public String getCustomerMessage() {
		return CustomerMessage;
	}
	/**
	 * Gets Integration request status.
	 * 
	 * @return Integration request status.
	 */
	public IntegrationRequestStatus getStatus() {
		return Status;
	}
	/**
	 * Boxed and reference fields, so every one of them may be null until set.
	 */
	private String AuthorizationAdditionalCode;
	private String ConsultantMessage;
	private String CustomerMessage;
	private IntegrationRequestStatus Status;
	/**
	 * Sets Authorization additional code.
	 * 
	 * @param value Authorization additional code.
	 */
	public void setAuthorizationAdditionalCode(String value) {
		AuthorizationAdditionalCode = value;
	}
	/**
	 * Sets Message for the Consultant.
	 * 
	 * @param value Message for the Consultant.
	 */
	public void setConsultantMessage(String value) {
		ConsultantMessage = value;
	}
	/**
	 * Sets Message for the Customer.
	 * 
	 * @param value Message for the Customer.
	 */
	public void setCustomerMessage(String value) {
		CustomerMessage = value;
	}
	/**
	 * Sets Integration request status.
	 * 
	 * @param value Integration request status.
	 */
	public void setStatus(IntegrationRequestStatus value) {
		Status = value;
	}
	/**
	 * Lists Status, CustomerMessage, ConsultantMessage and then the code, with text fragments
	 * fetched from StringLookup. A null field is printed as "null" by string concatenation, never
	 * thrown.
	 */
	@Override
	public String toString()
	{
	// The lookup keys are consecutive, 12987 through 12991: one before each field and one closing
	// fragment. Adding a field means adding a key in the same run.
	return StringLookup.get(12987) + Status + StringLookup.get(12988) + CustomerMessage + StringLookup.get(12989) + ConsultantMessage + StringLookup.get(12990) + AuthorizationAdditionalCode + StringLookup.get(12991);
	}

}
