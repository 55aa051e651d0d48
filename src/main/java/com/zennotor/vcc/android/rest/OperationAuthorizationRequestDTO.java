/*
 * A request bean holding an AuthorizationType, a message text and a template identifier, each
 * replaced independently by its setter.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class OperationAuthorizationRequestDTO {
    private AuthorizationType AuthType;
    private String MessageText;
    /**
     * Nothing here requires MessageText or TemplateId to be set, or checks either one against
     * AuthType.
     */
    private String TemplateId;

    public AuthorizationType getAuthType() {
        return this.AuthType;
    }

    public String getMessageText() {
        return this.MessageText;
    }

    public String getTemplateId() {
        return this.TemplateId;
    }

    public void setAuthType(AuthorizationType value) {
        this.AuthType = value;
    }

    public void setMessageText(String value) {
        this.MessageText = value;
    }

    public void setTemplateId(String value) {
        this.TemplateId = value;
    }

    @Override
    public String toString() {
        // The output order is MessageText, TemplateId, AuthType, which differs from declaration
        // order.
        return StringLookup.get(23324) + this.MessageText + StringLookup.get(23325) + this.TemplateId + StringLookup.get(23326) + this.AuthType + StringLookup.get(23327);
    }
}
