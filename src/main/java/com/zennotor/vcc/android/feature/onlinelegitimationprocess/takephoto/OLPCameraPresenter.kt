/*
 * Declares the presenter contract for the camera step. User taps, capture results, camera
 * lifecycle events and preview frames all arrive here as one-way calls that return nothing. The
 * leave prompt is answered by a confirmed call or a denied call.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

import android.media.Image

interface OLPCameraPresenter {

    fun onCameraPhotoTakenSuccessfully(photoData: ByteArray)

    /**
     * The failure reason is always one of the TakePictureFailureType values.
     */
    fun onCameraPhotoTakenFailure(failure: TakePictureFailureType)

    fun onOLPTakePhotoStepStarted()

    fun onOLPTakePhotoStepFinished()

    fun onCameraCloseButtonClicked()

    fun onCameraTakePhotoButtonClicked()

    fun onCameraChangeFlashButtonClicked()

    fun onCameraChangeFacingButtonClicked()

    fun onCameraUserConfirmedLeaving()

    fun onCameraUserDeniedLeaving()

    fun onOLPSwapCamera()

    fun onOLPDocumentVerificationRequested()

    fun onOLPDocumentVerificationFinished()

    fun clearPopupsRequest()

    fun onCameraOpened(flashAvailable: Boolean)
    fun onCameraClosed()
    /**
     * Receives each preview frame as an android.media.Image while the camera preview is running.
     */
    fun onPreviewFrame(image: Image)
    fun onCameraPreviewStopped()
}
