/*
 * Data carrier for a completed photo-with-liveness step: the result, a cancel reason, the photo
 * type, and the identifiers of the photo and liveness files. Each field has a plain getter and
 * setter with no checks, so any of them may stay null.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class TakePhotoWithLivenessCheckStepCompleteDta {
    /**
     * Each field is named after its type; in expressions the bare name means the field, while in
     * declarations such as the getter return types it means the type.
     */
    private CancelReason CancelReason;
    private String LivenessFileId;
    private String PhotoFileId;
    private PhotoType PhotoType;
    private TakePhotoWithLivenessCheckResult Result;

    public CancelReason getCancelReason() {
        return CancelReason;
    }

    public String getLivenessFileId() {
        return LivenessFileId;
    }

    public String getPhotoFileId() {
        return PhotoFileId;
    }

    public PhotoType getPhotoType() {
        return PhotoType;
    }

    public TakePhotoWithLivenessCheckResult getResult() {
        return Result;
    }

    public void setCancelReason(CancelReason value) {
        CancelReason = value;
    }

    public void setLivenessFileId(String value) {
        LivenessFileId = value;
    }

    public void setPhotoFileId(String value) {
        PhotoFileId = value;
    }

    public void setPhotoType(PhotoType value) {
        PhotoType = value;
    }

    public void setResult(TakePhotoWithLivenessCheckResult value) {
        Result = value;
    }

    @Override
    public String toString() {
        // Prints the fields in the order result, cancel reason, photo type, photo file, liveness
        // file between decoded fragments; null fields print as null.
        return StringDecoder.decode(37321) + Result + StringDecoder.decode(37322) + CancelReason + StringDecoder.decode(37323) + PhotoType + StringDecoder.decode(37324) + PhotoFileId + StringDecoder.decode(37325) + LivenessFileId + StringDecoder.decode(37326);
    }
}
