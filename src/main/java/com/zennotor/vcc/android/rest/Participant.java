package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Interaction participant data.
 */
public class Participant {
	/**
	 * Gets External communicator id.
	 * 
	 * @return External communicator id.
	 */
	public String getCustomerExternalCommunicatorId() {
		// May be null; no field of this class is checked or defaulted.
		return CustomerExternalCommunicatorId;
	}
	/**
	 * Gets Customer picture id.
	 * 
	 * @return Customer picture id.
	 */
	public String getCustomerPictureId() {
		return CustomerPictureId;
	}
	/**
	 * Gets Participant display name.
	 * 
	 * @return Participant display name.
	 */
	public String getDisplayName() {
		return DisplayName;
	}
	/**
	 * Gets Party public id.
	 * 
	 * @return Party public id.
	 */
	public String getPartyPublicId() {
		return PartyPublicId;
	}
	/**
	 * Gets Party role.
	 * 
	 * @return Party role.
	 */
	public PartyRole getRole() {
		return Role;
	}
	/**
	 * The field names are kept in the same capitalised form as the accessor names, and none of
	 * them is validated on set.
	 */
	private String CustomerExternalCommunicatorId;
	private String CustomerPictureId;
	private String DisplayName;
	private String PartyPublicId;
	private PartyRole Role;
	/**
	 * Sets External communicator id.
	 * 
	 * @param value External communicator id.
	 */
	public void setCustomerExternalCommunicatorId(String value) {
		CustomerExternalCommunicatorId = value;
	}
	/**
	 * Sets Customer picture id.
	 * 
	 * @param value Customer picture id.
	 */
	public void setCustomerPictureId(String value) {
		CustomerPictureId = value;
	}
	/**
	 * Sets Participant display name.
	 * 
	 * @param value Participant display name.
	 */
	public void setDisplayName(String value) {
		DisplayName = value;
	}
	/**
	 * Sets Party public id.
	 * 
	 * @param value Party public id.
	 */
	public void setPartyPublicId(String value) {
		PartyPublicId = value;
	}
	/**
	 * Sets Party role.
	 * 
	 * @param value Party role.
	 */
	public void setRole(PartyRole value) {
		Role = value;
	}
	/**
	 * Prints DisplayName, Role, PartyPublicId, CustomerPictureId and
	 * CustomerExternalCommunicatorId, in that order. Null values appear as "null". The output
	 * includes identifiers, so it should not be logged where ids must stay hidden.
	 */
	@Override
	public String toString()
	{
	return StringLookup.get(7528) + DisplayName + StringLookup.get(7529) + Role + StringLookup.get(7530) + PartyPublicId + StringLookup.get(7531) + CustomerPictureId + StringLookup.get(7532) + CustomerExternalCommunicatorId + StringLookup.get(7533);
	}

}
