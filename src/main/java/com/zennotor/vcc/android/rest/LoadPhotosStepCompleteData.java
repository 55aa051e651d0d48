package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

/**
 * Carries the result of a photo-loading step: the photos that were loaded and a cancel reason.
 * Either may be null if it was never set.
 */
public class LoadPhotosStepCompleteData {
    private CancelReason CancelReason;
    private LoadPhotoElement[] LoadedPhotos;

    public CancelReason getCancelReason() {
        return CancelReason;
    }

    public LoadPhotoElement[] getLoadedPhotos() {
        return LoadedPhotos;
    }

    public void setCancelReason(CancelReason cancelReason) {
        CancelReason = cancelReason;
    }

    public void setLoadedPhotos(LoadPhotoElement[] loadedPhotos) {
        LoadedPhotos = loadedPhotos;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each LoadPhotoElement through its own toString, or null if the
        // array was never set.
        return StringLookup.get(15658) + Arrays.toString(LoadedPhotos) +
                StringLookup.get(15659) + CancelReason +
                StringLookup.get(15660);
    }
}
