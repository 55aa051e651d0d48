/*
 * Receives camera-step actions (take photo, flash, switch, close), capture success or failure, and
 * camera lifecycle callbacks.
 */
package com.zennotor.vcc.android.feature.kyc

import android.media.Image
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType

interface KycCameraPresenter {
    fun onTakePhotoClicked()
    fun onChangeFlashClicked()
    fun onSwitchCamerasClicked()
    fun onPhotoTakenSuccessfully(bytes: ByteArray)
    fun onPhotoTakenFailure(failureType: TakePictureFailureType)
    fun onCameraRestored()
    fun onCloseCameraClicked()
    /**
     * The preview-stopped, opened, closed and frame callbacks default to no-ops, so implementers
     * override only those they need.
     */
    fun onCameraPreviewStopped() {}
    fun onCameraOpened(isFlashOpen: Boolean) {}
    fun onCameraClosed() {}
    fun onPreviewFrame(image: Image) {}
}
