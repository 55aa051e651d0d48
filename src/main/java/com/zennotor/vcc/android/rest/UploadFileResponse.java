/*
 * Holds the metadata of one file as plain mutable properties: identifiers, name parts, size, path
 * and send time, plus a Result of type UploadFileChunkResult. Accessors only store and return
 * references, so callers must check each value for null themselves, including Result before
 * reading anything from it.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringLookup;

public class UploadFileResponse {

    private String FileId;
    private Date SendDate;
    private String Extenstion;
    private String FileName;
    private String FullName;
    /**
     * A null FileSize means the value was never set; unboxing it without a check throws
     * NullPointerException.
     */
    private Integer FileSize;
    private String FullPath;
    /**
     * May be null when no result was set; toString then prints "null" in its place.
     */
    private UploadFileChunkResult Result;
    private String ExternalId;

    public String getExtenstion() {
        return Extenstion;
    }

    public String getExternalId() {
        return ExternalId;
    }

    public String getFileId() {
        return FileId;
    }

    public String getFileName() {
        return FileName;
    }

    public Integer getFileSize() {
        return FileSize;
    }

    public String getFullName() {
        return FullName;
    }

    public String getFullPath() {
        return FullPath;
    }

    public UploadFileChunkResult getResult() {
        return Result;
    }

    public Date getSendDate() {
        return SendDate;
    }

    public void setExtenstion(String extenstion) {
        Extenstion = extenstion;
    }

    public void setExternalId(String externalId) {
        ExternalId = externalId;
    }

    public void setFileId(String fileId) {
        FileId = fileId;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileSize(Integer fileSize) {
        FileSize = fileSize;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setFullPath(String fullPath) {
        FullPath = fullPath;
    }

    public void setResult(UploadFileChunkResult result) {
        Result = result;
    }

    public void setSendDate(Date sendDate) {
        SendDate = sendDate;
    }

    @Override
    public String toString() {
        // Pairs labels from StringLookup keys 38613 to 38622 with the field values in declaration
        // order; Result contributes its own toString output.
        return StringLookup.get(38613) + FileId + StringLookup.get(38614) + SendDate + StringLookup.get(38615) + Extenstion + StringLookup.get(38616) + FileName
                + StringLookup.get(38617) + FullName + StringLookup.get(38618) + FileSize + StringLookup.get(38619) + FullPath + StringLookup.get(38620) + Result
                + StringLookup.get(38621) + ExternalId + StringLookup.get(38622);
    }
}
