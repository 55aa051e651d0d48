package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringLookup;

/**
 * Chat message as sent over JSON. Field names are the keys, so they must not be renamed.
 */
public class ChatMessageDto
{

    /**
     * The date format comes from the Gson setup, not from this class.
     */
    private Date AbsoluteTime;

    private String ExternalId;

    /**
     * A primitive long that reads as 0 when absent. ExternalId is a separate String identifier.
     */
    private long Id;

    /**
     * A primitive, so an absent value reads as false.
     */
    private boolean IsRead;

    private String Message;

    /**
     * Named in the negative, so true means not delivered. A missing field yields false.
     */
    private boolean MessageNotDelivered;

    private String SubjectId;

    /**
     * Uses ChatEntryType, whose codes differ from ChatHistoryItemType. May be null for unknown
     * codes.
     */
    private ChatEntryType Type;

    
    /**
     * @return The AbsoluteTime
     */
    public Date getAbsoluteTime() {
        return AbsoluteTime;
    }

    /**
     * @return The ExternalId
     */
    public String getExternalId() {
        return ExternalId;
    }

    /**
     * @return The Id
     */
    public long getId() {
        return Id;
    }

    /**
     * @return The IsRead
     */
    public boolean getIsRead() {
        return IsRead;
    }

    /**
     * @return The Message
     */
    public String getMessage() {
        return Message;
    }

    /**
     * @return The MessageNotDelivered
     */
    public boolean getMessageNotDelivered() {
        return MessageNotDelivered;
    }

    /**
     * @return The SubjectId
     */
    public String getSubjectId() {
        return SubjectId;
    }

    /**
     * @return The Type
     */
    public ChatEntryType getType() {
        return Type;
    }

    /**
     * @param AbsoluteTime The AbsoluteTime
     */
    public void setAbsoluteTime(Date AbsoluteTime) {
        this.AbsoluteTime = AbsoluteTime;
    }

    /**
     * @param ExternalId The ExternalId
     */
    public void setExternalId(String ExternalId) {
        this.ExternalId = ExternalId;
    }

    /**
     * @param Id The Id
     */
    public void setId(long Id) {
        this.Id = Id;
    }

    /**
     * @param IsRead The IsRead
     */
    public void setIsRead(boolean IsRead) {
        this.IsRead = IsRead;
    }

    /**
     * @param Message The Message
     */
    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * @param MessageNotDelivered The MessageNotDelivered
     */
    public void setMessageNotDelivered(boolean MessageNotDelivered) {
        this.MessageNotDelivered = MessageNotDelivered;
    }

    /**
     * @param SubjectId The SubjectId
     */
    public void setSubjectId(String SubjectId) {
        this.SubjectId = SubjectId;
    }

    /**
     * @param Type The Type
     */
    public void setType(ChatEntryType Type) {
        this.Type = Type;
    }

    @Override
    public String toString() {
        // Includes the message text in the output.
        return StringLookup.get(3587) + Id + StringLookup.get(3588) + ExternalId + StringLookup.get(3589) + Message + StringLookup.get(3590) + AbsoluteTime + StringLookup.get(3591) + MessageNotDelivered + StringLookup.get(3592) + IsRead + StringLookup.get(3593) + Type + StringLookup.get(3594) + SubjectId + StringLookup.get(3595);
    }
}
