package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Holds avatar images in three sizes plus a flag for the default avatar.
 */
public class DownloadAvatarResponse {

    private Boolean DefaultAvatar;

    /**
     * Raw image bytes, stored without copying, so the caller and this object share the same array.
     */
    private byte[] LargeImage;

    private byte[] MediumImage;

    private byte[] SmallImage;

    public Boolean getDefaultAvatar() {
        return this.DefaultAvatar;
    }

    public byte[] getLargeImage() {
        return this.LargeImage;
    }

    public byte[] getMediumImage() {
        return this.MediumImage;
    }

    public byte[] getSmallImage() {
        return this.SmallImage;
    }

    public void setDefaultAvatar(Boolean value) {
        this.DefaultAvatar = value;
    }

    public void setLargeImage(byte[] value) {
        this.LargeImage = value;
    }

    public void setMediumImage(byte[] value) {
        this.MediumImage = value;
    }

    public void setSmallImage(byte[] value) {
        this.SmallImage = value;
    }

    @Override
    public String toString() {
        // Concatenating byte arrays prints their type and identity hash code, not their contents,
        // so these log entries do not show the image data.
        return StringLookup.get(16833) + LargeImage + StringLookup.get(16834) + MediumImage + StringLookup.get(16835) + SmallImage + StringLookup.get(16836) + DefaultAvatar + StringLookup.get(16837);
    }
}
