/*
 * Carries one party's id, communication id, communication token and role as a plain mutable
 * holder; each getter returns what its setter last stored, and every field stays null until set.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class PartyDTO {
	public String getCommunicationId() {
		return CommunicationId;
	}
	public String getCommunicationToken() {
		return CommunicationToken;
	}
	public String getPartyId() {
		return PartyId;
	}
	public PartyRole getPartyRole() {
		return PartyRole;
	}
	private String CommunicationId;
	private String CommunicationToken;
	private String PartyId;
	private PartyRole PartyRole;
	public void setCommunicationId(String value) {
		CommunicationId = value;
	}
	public void setCommunicationToken(String value) {
		CommunicationToken = value;
	}
	public void setPartyId(String value) {
		PartyId = value;
	}
	public void setPartyRole(PartyRole value) {
		PartyRole = value;
	}
	@Override
	public String toString()
	{
	// Interleaves StringLookup pieces with the four fields in this order; a null field prints as
	// the text null instead of failing.
	return StringLookup.get(22370) + PartyId + StringLookup.get(22371) + CommunicationId + StringLookup.get(22372) + CommunicationToken + StringLookup.get(22373) + PartyRole + StringLookup.get(22374);
	}

}
