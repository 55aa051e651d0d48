/*
 * Receives one callback per step of the customer file flow, with no return values. The steps are
 * asking permission, choosing a source, upload progress, errors, hold changes, and finish or
 * cancel.
 */
package com.zennotor.vcc.business.customerfile;

public interface OnCustomerfileStepListener {
    void onCustomerfileAskPermission();
    void onCustomerfileSelectFile();
    void onCustomerfileFileToSendSelected();
    void onCustomerfileTakePicture();
    void onCustomerfileChooseLocalFile();
    /**
     * Takes a plain int, so any range check is up to the caller.
     */
    void onCustomerfileUploadingProgress(int percentage);
    void onCustomerfileExtensionError();
    void onCustomerfileSizeError(int maxSize);
    void onCustomerfileHoldEvent(boolean isOnHold);
    void onCustomerfileUploadStarting();
    void onCustomerfileFinishUploading();
    void onCustomerfileDeny();
    void onCustomerfileOrientationChanged(int orientation);
    void onCustomerfileCancelUploading();
    void onCustomerfileAntivirusCancelUploading();
    void onCustomerfileErrorUploading();
}
