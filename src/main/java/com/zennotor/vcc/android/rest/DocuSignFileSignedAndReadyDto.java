package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringLookup;

/**
 * Describes a signed file by id, name, extension, size and send date.
 */
public class DocuSignFileSignedAndReadyDto {

    private String Extension;

    private String FileId;

    private String Name;

    /**
     * java.util.Date is mutable, and the getter and setter pass the same instance, so a caller
     * that changes it changes this object too.
     */
    private Date SendDate;

    private Integer Size;

    public String getExtension() {
        return this.Extension;
    }

    public String getFileId() {
        return this.FileId;
    }

    public String getName() {
        return this.Name;
    }

    public Date getSendDate() {
        return this.SendDate;
    }

    public Integer getSize() {
        return this.Size;
    }

    public void setExtension(String value) {
        this.Extension = value;
    }

    public void setFileId(String value) {
        this.FileId = value;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public void setSendDate(Date value) {
        this.SendDate = value;
    }

    public void setSize(Integer value) {
        this.Size = value;
    }

    @Override
    public String toString() {
        // SendDate is printed with Date.toString, which uses the default time zone.
        return StringLookup.get(33681) + FileId + StringLookup.get(33682) + Name + StringLookup.get(33683) + Extension + StringLookup.get(33684) + Size + StringLookup.get(33685) + SendDate + StringLookup.get(33686);
    }
}
