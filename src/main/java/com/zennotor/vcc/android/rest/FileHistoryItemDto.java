/*
 * Records one file entry in a chat history: the sender's ChatHistoryItemRole, an agent author name
 * and system name, the file's identifier, name, size and expiry flag, an optional predefined-file
 * external id, a send time and a numeric technical id. Every property is nullable and set
 * independently, so any subset may be missing. toString lists them in an order unlike the
 * declarations.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringLookup;

public class FileHistoryItemDto
{
    private String AgentAuthorName;
    private String AgentAuthorSystemName;
    private String FileId;
    private String FileName;
    private ChatHistoryItemRole FileSenderRole;
    /**
     * FileSizeBytes is an Integer, so it cannot hold a size above Integer.MAX_VALUE, which is
     * 2147483647 bytes.
     */
    private Integer FileSizeBytes;
    /**
     * IsExpired is a Boolean wrapper; null means unset, which is distinct from false.
     */
    private Boolean IsExpired;
    private String PredefinedFileExternalId;
    /**
     * java.util.Date is mutable and the getter returns the stored instance, so changing the
     * returned object changes this entry's send time.
     */
    private Date SendTime;
    /**
     * TechnicalId is a Long stored separately from the string FileId, and nothing here links the
     * two.
     */
    private Long TechnicalId;

    public String getAgentAuthorName()
    {
        return AgentAuthorName;
    }

    public String getAgentAuthorSystemName()
    {
        return AgentAuthorSystemName;
    }

    public String getFileId()
    {
        return FileId;
    }

    public String getFileName()
    {
        return FileName;
    }

    public ChatHistoryItemRole getFileSenderRole()
    {
        return FileSenderRole;
    }

    public Integer getFileSizeBytes()
    {
        return FileSizeBytes;
    }

    public Boolean getIsExpired()
    {
        return IsExpired;
    }

    public String getPredefinedFileExternalId()
    {
        return PredefinedFileExternalId;
    }

    public Date getSendTime()
    {
        return SendTime;
    }

    public Long getTechnicalId()
    {
        return TechnicalId;
    }

    public void setAgentAuthorName(String agentAuthorName)
    {
        AgentAuthorName = agentAuthorName;
    }

    public void setAgentAuthorSystemName(String agentAuthorSystemName)
    {
        AgentAuthorSystemName = agentAuthorSystemName;
    }

    public void setFileId(String fileId)
    {
        FileId = fileId;
    }

    public void setFileName(String fileName)
    {
        FileName = fileName;
    }

    public void setFileSenderRole(ChatHistoryItemRole fileSenderRole)
    {
        FileSenderRole = fileSenderRole;
    }

    public void setFileSizeBytes(Integer fileSizeBytes)
    {
        FileSizeBytes = fileSizeBytes;
    }

    public void setIsExpired(Boolean isExpired)
    {
        IsExpired = isExpired;
    }

    public void setPredefinedFileExternalId(String predefinedFileExternalId)
    {
        PredefinedFileExternalId = predefinedFileExternalId;
    }

    public void setSendTime(Date sendTime)
    {
        SendTime = sendTime;
    }

    public void setTechnicalId(Long technicalId)
    {
        TechnicalId = technicalId;
    }

    @Override
    public String toString()
    {
        // AgentAuthorSystemName is printed last, after TechnicalId, even though it is declared
        // second.
        return StringLookup.get(2625) +
                FileId +
                StringLookup.get(2626) +
                SendTime +
                StringLookup.get(2627) +
                FileName +
                StringLookup.get(2628) +
                FileSenderRole +
                StringLookup.get(2629) +
                AgentAuthorName +
                StringLookup.get(2630) +
                FileSizeBytes +
                StringLookup.get(2631) +
                IsExpired +
                StringLookup.get(2632) +
                PredefinedFileExternalId +
                StringLookup.get(2633) +
                TechnicalId +
                StringLookup.get(2634) +
                AgentAuthorSystemName +
                StringLookup.get(2635);
    }
}
