/*
 * Declares callbacks for file transmission during online legitimation, covering selection, upload
 * progress, hold state, start, finish and cancel.
 */
package com.zennotor.vcc.business.onlinelegitimation;

public interface OnlineLegitimationFileTransmissionManager {
    void onOnlinelegitimationFileToSendSelected();
    void onOnlinelegitimationUploadingProgress(int percentage);
    void onOnlinelegitimationHoldEvent(boolean isOnHold);
    void onOnlinelegitimationUploadStarting();
    void onOnlinelegitimationFinishUploading();
    void onOnlinelegitimationCancelUploading();
}
