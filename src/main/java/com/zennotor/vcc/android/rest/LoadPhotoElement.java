/*
 * Pairs the file id of one loaded photo with its PhotoType. LoadPhotosStepCompleteData carries an
 * array of these for the photos a step loaded.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class LoadPhotoElement {
    private String PhotoFileId;
    private PhotoType PhotoType;

    public String getPhotoFileId() {
        return PhotoFileId;
    }

    public PhotoType getPhotoType() {
        return PhotoType;
    }

    public void setPhotoFileId(String photoFileId) {
        PhotoFileId = photoFileId;
    }

    public void setPhotoType(PhotoType photoType) {
        PhotoType = photoType;
    }

    @Override
    public String toString() {
        // Prints the type before the file id, the reverse of the field order.
        return StringLookup.get(25245) + PhotoType +
                StringLookup.get(25246) + PhotoFileId +
                StringLookup.get(25247);
    }
}
