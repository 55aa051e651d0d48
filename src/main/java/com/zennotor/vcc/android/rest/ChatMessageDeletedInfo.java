package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

/**
 * Represents information about a deleted message.
 */
public class ChatMessageDeletedInfo {
    /**
     * Gets or sets the external identifier of deleted message.
     */
    private String ExternalId;
    /**
     * Gets or sets the message text.
     */
    private String MessageText;

	/**
	 * The deleted message is identified by its external id only; no numeric id is carried here.
	 */
	public String getExternalId() {
		return ExternalId;
	}

	public String getMessageText() {
		return MessageText;
	}

	public void setExternalId(String ExternalId) {
		this.ExternalId = ExternalId;
	}

	public void setMessageText(String MessageText) {
		this.MessageText = MessageText;
	}

	@Override
	public String toString() {
		// Both fields print as "null" when unset, through string concatenation.
		return StringDecoder.decode(39935) + this.ExternalId 
		+ StringDecoder.decode(39936) + this.MessageText 
		+ StringDecoder.decode(39937);
	}
}
