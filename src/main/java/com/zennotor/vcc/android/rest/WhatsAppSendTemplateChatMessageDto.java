/*
 * Mutable holder for a template message's name, language, external id, text and send type, with
 * Lombok generating a getter and setter for each field.
 */
package com.zennotor.vcc.android.rest;

import lombok.Getter;
import lombok.Setter;
import strings.StringLookup;

@Getter
@Setter
public class WhatsAppSendTemplateChatMessageDto {

    private String TemplateName;
    private String TemplateLanguage;
    private String ChatMessageExternalId;
    private String TemplateText;
    private SendTemplateMessageToClientType MessageType;

    @Override
    public String toString() {
        // Interleaves lookup strings with each field in declaration order, so a null field prints
        // as null.
        return StringLookup.getString(10734) + TemplateName + StringLookup.getString(10735) + TemplateLanguage + StringLookup.getString(10736) + ChatMessageExternalId + StringLookup.getString(10737) + TemplateText + StringLookup.getString(10738) + MessageType + StringLookup.getString(10739);
    }
}
