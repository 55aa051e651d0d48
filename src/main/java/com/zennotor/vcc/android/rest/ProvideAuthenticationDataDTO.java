package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Customer authentication data request model.
 */
public class ProvideAuthenticationDataDTO {
	/**
	 * Gets Type of authentication credential - what kind of data we expect from the customer.
	 * 
	 * @return Type of authentication credential - what kind of data we expect from the customer.
	 */
	public AuthenticationCredentialType getAuthenticationCredentialType() {
		return AuthenticationCredentialType;
	}
	/**
	 * Gets Id of the authentication.
	 * 
	 * @return Id of the authentication.
	 */
	public String getAuthenticationId() {
		return AuthenticationId;
	}
	/**
	 * Gets Authentication method.
	 * 
	 * @return Authentication method.
	 */
	public String getAuthenticationMethod() {
		return AuthenticationMethod;
	}
	/**
	 * Gets Challenge of the authentication.
	 * 
	 * @return Challenge of the authentication.
	 */
	public String getChallenge() {
		return Challenge;
	}
	/**
	 * Gets Is expected data supposed to be masked.
	 * 
	 * @return Is expected data supposed to be masked.
	 */
	public Boolean getIsMasked() {
		// A boxed Boolean, so it may be null as well as true or false. Mask holds the pattern
		// separately.
		return IsMasked;
	}
	/**
	 * Gets Mask of expected response.
	 * 
	 * @return Mask of expected response.
	 */
	public String getMask() {
		return Mask;
	}
	/**
	 * Gets Maximum length of provided data.
	 * 
	 * @return Maximum length of provided data.
	 */
	public Integer getMaxLength() {
		// A boxed Integer; null means no limit was sent. Nothing here enforces the limit.
		return MaxLength;
	}
	/**
	 * Gets Authentication step.
	 * 
	 * @return Authentication step.
	 */
	public AuthenticationStep getStep() {
		return Step;
	}
	/**
	 * All fields are set independently; no consistency between IsMasked and Mask, or between Step
	 * and credential type, is checked.
	 */
	private AuthenticationCredentialType AuthenticationCredentialType;
	private String AuthenticationId;
	private String AuthenticationMethod;
	private String Challenge;
	private Boolean IsMasked;
	private String Mask;
	private Integer MaxLength;
	private AuthenticationStep Step;
	/**
	 * Sets Type of authentication credential - what kind of data we expect from the customer.
	 * 
	 * @param value Type of authentication credential - what kind of data we expect from the customer.
	 */
	public void setAuthenticationCredentialType(AuthenticationCredentialType value) {
		AuthenticationCredentialType = value;
	}
	/**
	 * Sets Id of the authentication.
	 * 
	 * @param value Id of the authentication.
	 */
	public void setAuthenticationId(String value) {
		AuthenticationId = value;
	}
	/**
	 * Sets Authentication method.
	 * 
	 * @param value Authentication method.
	 */
	public void setAuthenticationMethod(String value) {
		AuthenticationMethod = value;
	}
	/**
	 * Sets Challenge of the authentication.
	 * 
	 * @param value Challenge of the authentication.
	 */
	public void setChallenge(String value) {
		Challenge = value;
	}
	/**
	 * Sets Is expected data supposed to be masked.
	 * 
	 * @param value Is expected data supposed to be masked.
	 */
	public void setIsMasked(Boolean value) {
		IsMasked = value;
	}
	/**
	 * Sets Mask of expected response.
	 * 
	 * @param value Mask of expected response.
	 */
	public void setMask(String value) {
		Mask = value;
	}
	/**
	 * Sets Maximum length of provided data.
	 * 
	 * @param value Maximum length of provided data.
	 */
	public void setMaxLength(Integer value) {
		MaxLength = value;
	}
	/**
	 * Sets Authentication step.
	 * 
	 * @param value Authentication step.
	 */
	public void setStep(AuthenticationStep value) {
		Step = value;
	}
	/**
	 * The output includes Challenge and Mask along with the other fields, in a different order
	 * from the field declarations.
	 */
	@Override
	public String toString()
	{
	return StringLookup.get(38813) + AuthenticationCredentialType + StringLookup.get(38814) + Step + StringLookup.get(38815) + Mask + StringLookup.get(38816) + IsMasked + StringLookup.get(38817) + Challenge + StringLookup.get(38818) + AuthenticationId + StringLookup.get(38819) + MaxLength + StringLookup.get(38820) + AuthenticationMethod + StringLookup.get(38821);
	}

}
