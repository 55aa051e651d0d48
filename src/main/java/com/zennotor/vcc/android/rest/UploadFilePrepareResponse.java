/*
 * Carries the metadata of one file as a plain mutable holder: identifiers, name parts, size, path
 * and send time, each reached through a getter and setter that store and return the reference
 * unchanged, with no checks. Every field is an object type, so a value that was never set reads
 * back as null rather than as zero or false.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringLookup;

public class UploadFilePrepareResponse {

    private String FileId;
    private Date SendDate;
    /**
     * Spelled Extenstion as it stands; the field and its accessor names must change together if
     * renamed.
     */
    private String Extenstion;
    private String FileName;
    private String FullName;
    /**
     * Integer rather than int, so an unset size is null; unboxing it straight into an int throws
     * NullPointerException.
     */
    private Integer FileSize;
    private String FullPath;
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

    public void setSendDate(Date sendDate) {
        SendDate = sendDate;
    }

    @Override
    public String toString() {
        // Alternates labels fetched from StringLookup under keys 23824 to 23832 with the field
        // values; null fields print as "null" and the date prints through Date.toString().
        return StringLookup.get(23824) + FileId + StringLookup.get(23825) + SendDate + StringLookup.get(23826) + Extenstion + StringLookup.get(23827) + FileName
                + StringLookup.get(23828) + FullName + StringLookup.get(23829) + FileSize + StringLookup.get(23830) + FullPath + StringLookup.get(23831)
                + ExternalId + StringLookup.get(23832);
    }
}
