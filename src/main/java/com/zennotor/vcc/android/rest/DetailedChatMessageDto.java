package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Extends ChatMessageDto with sender details: display name, party public id and client platform.
 * It also adds four Boolean flags that mark the kind of message. All fields are plain get/set
 * pairs with no checks between them, so a message can have several flags set at once or none.
 */
public class DetailedChatMessageDto extends ChatMessageDto {

    private String DisplayName;

    /**
     * Each flag is a boxed Boolean that is null until set, so test it with
     * Boolean.TRUE.equals(...) rather than unboxing it directly.
     */
    private Boolean IsConsultantAudioVideoInfoMessage;

    private Boolean IsConsultantHistorySentFileMessage;

    private Boolean IsConsultantMessage;

    private Boolean IsCustomerHistorySentFileMessage;

    private String PartyPublicId;

    private ClientPlatform Platform;

    public String getDisplayName() {
        return this.DisplayName;
    }

    public Boolean getIsConsultantAudioVideoInfoMessage() {
        return this.IsConsultantAudioVideoInfoMessage;
    }

    public Boolean getIsConsultantHistorySentFileMessage() {
        return this.IsConsultantHistorySentFileMessage;
    }

    public Boolean getIsConsultantMessage() {
        return this.IsConsultantMessage;
    }

    public Boolean getIsCustomerHistorySentFileMessage() {
        return this.IsCustomerHistorySentFileMessage;
    }

    public String getPartyPublicId() {
        return this.PartyPublicId;
    }

    public ClientPlatform getPlatform() {
        return this.Platform;
    }

    public void setDisplayName(String value) {
        this.DisplayName = value;
    }

    public void setIsConsultantAudioVideoInfoMessage(Boolean value) {
        this.IsConsultantAudioVideoInfoMessage = value;
    }

    public void setIsConsultantHistorySentFileMessage(Boolean value) {
        this.IsConsultantHistorySentFileMessage = value;
    }

    public void setIsConsultantMessage(Boolean value) {
        this.IsConsultantMessage = value;
    }

    public void setIsCustomerHistorySentFileMessage(Boolean value) {
        this.IsCustomerHistorySentFileMessage = value;
    }

    public void setPartyPublicId(String value) {
        this.PartyPublicId = value;
    }

    public void setPlatform(ClientPlatform value) {
        this.Platform = value;
    }

    @Override
    public String toString() {
        // Prints this class's fields first and then embeds super.toString(), so the inherited
        // ChatMessageDto fields appear nested inside this output.
        return StringLookup.get(5305) + IsConsultantMessage + StringLookup.get(5306) + DisplayName + StringLookup.get(5307) + PartyPublicId + StringLookup.get(5308) + IsConsultantAudioVideoInfoMessage + StringLookup.get(5309) + IsConsultantHistorySentFileMessage + StringLookup.get(5310) + IsCustomerHistorySentFileMessage + StringLookup.get(5311) + Platform + StringLookup.get(5312) + super.toString() + StringLookup.get(5313);
    }
}
