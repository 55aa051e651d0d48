/*
 * Declares everything the legitimation presenter can ask of its business layer, on top of the
 * MvpInteractor model stream and OlpEventListener. Calls come in groups: terms and transfer
 * decisions carrying mapped models, popup and verification events, taken-photo decisions, and
 * camera lifecycle events.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import android.media.Image
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OlpEventListener
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPBeginTransferProcessModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTermsAndConditionsModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType

interface OLPInteractor : MvpInteractor<OLPModel>, OlpEventListener {
    /**
     * The presenter builds these models by mapping its current view state, so they carry what the
     * user saw.
     */
    fun beginTransferProcessAccepted(model: OLPBeginTransferProcessModel)
    fun beginTransferProcessDenied(model: OLPBeginTransferProcessModel)

    fun uploadAcceptedTermsAndConditionsResult(model: OLPTermsAndConditionsModel)
    fun uploadDeniedTermsAndConditionsResult(model: OLPTermsAndConditionsModel)

    fun clearPopups()
    fun onOLPErrorPopupAccepted()
    fun onOLPFinishedPopupAccepted()
    fun onOLPSwapCameraRequested()
    fun onOLPDocumentVerificationFinished()
    fun onOLPDocumentVerificationRequested()
    fun accountNumberConfirmed()

    /**
     * takeType names which photo the user chose to retake.
     */
    fun onPhotoTakenRetake(takeType: OLPTakePhotoType)
    fun onPhotoTakenAccepted(photo: ByteArray)
    fun onPhotoTakenCanceled()

    fun uploadTakenPhotoToServer(data: ByteArray)
    fun takePhotoFailed(type: TakePictureFailureType)
    fun takePhotoCancelled()

    /**
     * Methods with empty default bodies are optional: an implementation that does not override
     * them ignores these events, while every method without a body must be implemented.
     */
    fun onCameraOpened(success: Boolean) {}
    fun onCameraClosed() {}
    /**
     * takePhotoType tells the implementation which photo the raw image bytes belong to.
     */
    fun onCameraPhotoTakenSuccessfully(image: ByteArray, takePhotoType: OLPTakePhotoType)
    fun onCameraPreviewStopped()
    fun onCameraChangedParameters(frontCameraUsed: Boolean) {}

    fun onOLPTakePhotoStepStarted() {}
    fun onOLPTakePhotoStepFinished() {}
    fun onOLPViewVisible()
    fun onOLPViewHidden()
    /**
     * Called for every camera preview frame, so an override runs on each frame.
     */
    fun onPreviewFrame(image: Image) {
    }
}
