package com.zennotor.vcc.android.rest;

import java.util.Date;
import java.util.HashMap;

import strings.StringLookup;

/**
 * One entry of chat history. Field names are the JSON keys, so renaming any field changes the wire
 * format.
 */
public class ChatHistoryItemDto
{

    /**
     * May be null when absent from the payload. The getter returns the stored map itself, not a
     * copy.
     */
    private HashMap<String, String> AdditionalProperties;

    private String AgentPublicId;

    private String DisplayName;

    private String Extension;

    private String ExternalId;

    private String FileId;

    private String FileName;

    /**
     * A primitive int, so a missing value reads as 0 rather than null. Size values above
     * Integer.MAX_VALUE cannot fit.
     */
    private int FileSize;

    /**
     * A primitive long that defaults to 0 when absent. Its accessors are deprecated, and
     * ExternalId is the other identifier carried.
     */
    private long Id;

    /**
     * A primitive, so an absent value reads as false.
     */
    private boolean IsHistoric;

    /**
     * A primitive, so an absent value reads as false.
     */
    private boolean IsRead;

    /**
     * May be null if the JSON omits it or holds a code that no constant declares.
     */
    private ChatHistoryItemType ItemType;

    private String Message;

    /**
     * May be null if the JSON omits it or holds a code that no constant declares.
     */
    private ChatHistoryItemRole Role;

    /**
     * The time format is set by the Gson configuration, not by this class.
     */
    private Date SentTime;

    
    /**
     * @return The AdditionalProperties
     */
    public HashMap<String, String> getAdditionalProperties() {
        return AdditionalProperties;
    }

    /**
     * @return The AgentPublicId
     */
    public String getAgentPublicId() {
        return AgentPublicId;
    }

    /**
     * @return The DisplayName
     */
    public String getDisplayName() {
        return DisplayName;
    }

    /**
     * @return The Extension
     */
    public String getExtension() {
        return Extension;
    }

    /**
     * @return The ExternalId
     */
    public String getExternalId() {
        return ExternalId;
    }

    /**
     * @return The FileId
     */
    public String getFileId() {
        return FileId;
    }

    /**
     * @return The FileName
     */
    public String getFileName() {
        return FileName;
    }

    /**
     * @return The FileSize
     */
    public int getFileSize() {
        return FileSize;
    }

    /**
     * @return The Id
     */
    @Deprecated
    public long getId() {
        return Id;
    }

    /**
     * @return The IsHistoric
     */
    public boolean getIsHistoric() {
        return IsHistoric;
    }

    /**
     * @return The IsRead
     */
    public boolean getIsRead() {
        return IsRead;
    }

    /**
     * @return The ItemType
     */
    public ChatHistoryItemType getItemType() {
        return ItemType;
    }

    /**
     * @return The Message
     */
    public String getMessage() {
        return Message;
    }

    /**
     * @return The Role
     */
    public ChatHistoryItemRole getRole() {
        return Role;
    }

    /**
     * @return The SentTime
     */
    public Date getSentTime() {
        return SentTime;
    }

    /**
     * @param AdditionalProperties The AdditionalProperties
     */
    public void setAdditionalProperties(HashMap<String, String> AdditionalProperties) {
        // Stores the map reference as given, without copying it.
        this.AdditionalProperties = AdditionalProperties;
    }

    /**
     * @param AgentPublicId The AgentPublicId
     */
    public void setAgentPublicId(String AgentPublicId) {
        this.AgentPublicId = AgentPublicId;
    }

    /**
     * @param DisplayName The DisplayName
     */
    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    /**
     * @param Extension The Extension
     */
    public void setExtension(String Extension) {
        this.Extension = Extension;
    }

    /**
     * @param ExternalId The ExternalId
     */
    public void setExternalId(String ExternalId) {
        this.ExternalId = ExternalId;
    }

    /**
     * @param FileId The FileId
     */
    public void setFileId(String FileId) {
        this.FileId = FileId;
    }

    /**
     * @param FileName The FileName
     */
    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    /**
     * @param FileSize The FileSize
     */
    public void setFileSize(int FileSize) {
        this.FileSize = FileSize;
    }

    /**
     * @param Id The Id
     */
    @Deprecated
    public void setId(long Id) {
        this.Id = Id;
    }

    /**
     * @param IsHistoric The IsHistoric
     */
    public void setIsHistoric(boolean IsHistoric) {
        this.IsHistoric = IsHistoric;
    }

    /**
     * @param IsRead The IsRead
     */
    public void setIsRead(boolean IsRead) {
        this.IsRead = IsRead;
    }

    /**
     * @param ItemType The ItemType
     */
    public void setItemType(ChatHistoryItemType ItemType) {
        this.ItemType = ItemType;
    }

    /**
     * @param Message The Message
     */
    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * @param Role The Role
     */
    public void setRole(ChatHistoryItemRole Role) {
        this.Role = Role;
    }

    /**
     * @param SentTime The SentTime
     */
    public void setSentTime(Date SentTime) {
        this.SentTime = SentTime;
    }

    @Override
    public String toString() {
        // Prints every field, including the message text and the additional properties.
        return StringLookup.get(26339) + ItemType + StringLookup.get(26340) + Id + StringLookup.get(26341) + ExternalId + StringLookup.get(26342) + SentTime + StringLookup.get(26343) + DisplayName + StringLookup.get(26344) + Role + StringLookup.get(26345) + Message + StringLookup.get(26346) + AdditionalProperties + StringLookup.get(26347) + FileId + StringLookup.get(26348) + FileName + StringLookup.get(26349) + Extension + StringLookup.get(26350) + FileSize + StringLookup.get(26351) + IsRead + StringLookup.get(26352) + IsHistoric + StringLookup.get(26353) + AgentPublicId + StringLookup.get(26354);
    }
}
