/*
 * Describes a file to upload, with its name, extension, size, upload type, a sending-back flag, a
 * path and optionally the raw content bytes. Setters store what they are given as is, so nothing
 * ties Size to the length of Bytes or Extension to Name.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class UploadFileRequest {

    private String Name;
    private String Extension;
    private Integer Size;
    /**
     * The field shares its type's name; inside this class the bare name in an expression means the
     * field, so the enum's static members need a qualified name here.
     */
    private UploadFileType UploadFileType;
    private Boolean SendingBack;
    private String FilePath;
    /**
     * The array is stored and returned by reference, so changing the caller's array after setBytes
     * also changes what this request holds.
     */
    private byte[] Bytes;

    public byte[] getBytes() {
        return Bytes;
    }

    public String getExtension() {
        return Extension;
    }

    public String getFilePath() {
        return FilePath;
    }

    public String getName() {
        return Name;
    }

    public Boolean getSendingBack() {
        return SendingBack;
    }

    public Integer getSize() {
        return Size;
    }

    public UploadFileType getUploadFileType() {
        return UploadFileType;
    }

    public void setBytes(byte[] bytes) {
        Bytes = bytes;
    }

    public void setExtension(String extension) {
        Extension = extension;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSendingBack(Boolean sendingBack) {
        SendingBack = sendingBack;
    }

    public void setSize(Integer size) {
        Size = size;
    }

    public void setUploadFileType(UploadFileType uploadFileType) {
        UploadFileType = uploadFileType;
    }

    @Override
    public String toString() {
        // Bytes is concatenated directly, so it prints as the array's type and identity hash, not
        // its contents.
        return StringLookup.get(15864) + Name + StringLookup.get(15865) + Extension + StringLookup.get(15866) + Size + StringLookup.get(15867) + UploadFileType
                + StringLookup.get(15868) + SendingBack + StringLookup.get(15869) + FilePath + StringLookup.get(15870) + Bytes + StringLookup.get(15871);
    }
}
