/*
 * Reports how a take-photo step ended: a TakePhotoResult, an optional CancelReason, the PhotoType
 * and a photo file id. Fields are set and read through plain accessors with no checks tying them
 * together, so for example a result of Success with a null PhotoFileId is not rejected here.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class TakePhotoStepCompleteData {

  private CancelReason CancelReason;
  private String PhotoFileId;
  private PhotoType PhotoType;
  private TakePhotoResult Result;

  public CancelReason getCancelReason() {
    return CancelReason;
  }

  public String getPhotoFileId() {
    return PhotoFileId;
  }

  public PhotoType getPhotoType() {
    return PhotoType;
  }

  public TakePhotoResult getResult() {
    return Result;
  }

  public void setCancelReason(CancelReason cancelReason) {
    CancelReason = cancelReason;
  }

  public void setPhotoFileId(String photoFileId) {
    PhotoFileId = photoFileId;
  }

  public void setPhotoType(PhotoType photoType) {
    PhotoType = photoType;
  }

  public void setResult(TakePhotoResult result) {
    Result = result;
  }

  @Override
  public String toString() {
    return StringLookup.get(34805) + Result + StringLookup.get(34806) + CancelReason + StringLookup.get(34807)
        + PhotoType + StringLookup.get(34808) + PhotoFileId + StringLookup.get(34809);
  }
}
