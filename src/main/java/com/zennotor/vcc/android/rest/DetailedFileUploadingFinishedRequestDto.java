package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Extends FileUploadingFinishedRequest with file details: name, extension, full name, two size
 * values and an external id.
 */
public class DetailedFileUploadingFinishedRequestDto extends FileUploadingFinishedRequest {

    private String Extension;

    private String ExternalId;

    private String FullName;

    private String Name;

    /**
     * Size and SizeInKb are stored separately, and setting one never updates the other, so callers
     * must keep them consistent. As Integer, Size cannot exceed 2147483647.
     */
    private Integer Size;

    private Integer SizeInKb;

    public String getExtension() {
        return this.Extension;
    }

    public String getExternalId() {
        return this.ExternalId;
    }

    public String getFullName() {
        return this.FullName;
    }

    public String getName() {
        return this.Name;
    }

    public Integer getSize() {
        return this.Size;
    }

    public Integer getSizeInKb() {
        return this.SizeInKb;
    }

    public void setExtension(String value) {
        this.Extension = value;
    }

    public void setExternalId(String value) {
        this.ExternalId = value;
    }

    public void setFullName(String value) {
        this.FullName = value;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public void setSize(Integer value) {
        this.Size = value;
    }

    public void setSizeInKb(Integer value) {
        this.SizeInKb = value;
    }

    @Override
    public String toString() {
        // Prints this class's fields and then nests the parent's toString output.
        return StringLookup.get(37443) + Name + StringLookup.get(37444) + Extension + StringLookup.get(37445) + FullName + StringLookup.get(37446) + Size + StringLookup.get(37447) + SizeInKb + StringLookup.get(37448) + ExternalId + StringLookup.get(37449) + super.toString() + StringLookup.get(37450);
    }
}
