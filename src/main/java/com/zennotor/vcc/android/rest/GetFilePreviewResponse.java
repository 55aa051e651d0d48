/*
 * Holds the values of a file-preview response: the preview content, a file size, and two flags.
 * Each getter returns what its setter stored, with no conversion or check between the fields.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetFilePreviewResponse {
    /**
     * The preview content is held as a String, not a byte array, so any decoding into raw bytes
     * happens outside this class.
     */
    private String FilePreviewBytes;
    private Integer FileSize;
    /**
     * Both flags are Boolean wrappers and have three states, null, true or false; callers unboxing
     * them into boolean will throw on null.
     */
    private Boolean IsExpired;
    private Boolean NotExist;

    public GetFilePreviewResponse() {
    }

    public String getFilePreviewBytes() {
        return this.FilePreviewBytes;
    }

    public Integer getFileSize() {
        return this.FileSize;
    }

    public Boolean getIsExpired() {
        return this.IsExpired;
    }

    public Boolean getNotExist() {
        return this.NotExist;
    }

    public void setFilePreviewBytes(String filePreviewBytes) {
        this.FilePreviewBytes = filePreviewBytes;
    }

    public void setFileSize(Integer fileSize) {
        this.FileSize = fileSize;
    }

    public void setIsExpired(Boolean isExpired) {
        this.IsExpired = isExpired;
    }

    public void setNotExist(Boolean notExist) {
        this.NotExist = notExist;
    }

    @Override
    public String toString() {
        // Order is size, preview content, expired flag, not-exist flag; the whole preview string
        // is concatenated in, however long it is.
        return StringLookup.lookup(28073)
                + this.FileSize
                + StringLookup.lookup(28074)
                + this.FilePreviewBytes
                + StringLookup.lookup(28075)
                + this.IsExpired
                + StringLookup.lookup(28076)
                + this.NotExist
                + StringLookup.lookup(28077);
    }
}
