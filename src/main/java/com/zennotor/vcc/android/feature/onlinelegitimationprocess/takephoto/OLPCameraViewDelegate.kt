/*
 * Callbacks from the camera view to its owner, covering button taps, capture outcomes and camera
 * lifecycle events.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

import android.media.Image

interface OLPCameraViewDelegate {
    fun onCloseButtonClicked()
    fun onTakePhotoButtonClicked()
    fun onChangeFlashButtonClicked()
    fun onSwitchCamerasButtonClicked()

    fun onPhotoTakenSuccessfully(photoData: ByteArray)
    fun onPhotoTakenFailure(failureType: TakePictureFailureType)
    /**
     * These four lifecycle callbacks have empty default bodies, so implementers can override only
     * the ones they need.
     */
    fun onCameraOpened(flashAvailable: Boolean) {}
    fun onCameraClosed() {}
    fun onPreviewFrame(image: Image) {}
    fun onCameraPreviewStopped() {}
}
