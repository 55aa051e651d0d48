/*
 * Declares the presenter contract for the step that confirms a taken photo. It has one upload call
 * that carries the photo bytes, several button-click calls, and accepted/denied pairs for
 * cancelling the upload, leaving and retaking.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

interface OLPTakenPhotoPresenter {

    fun onTakenPhotoUploadConfirmedButtonClicked(photoData: ByteArray)

    fun onTakenPhotoUploadCancelAccepted()

    fun onTakenPhotoUploadCancelDenied()

    fun onTakenPhotoCancelButtonClicked()

    fun onTakenPhotoUserLeavingAccepted()

    fun onTakenPhotoUserLeavingDenied()

    fun onTakenPhotoRetakeAccepted()

    fun onTakenPhotoRetakeDenied()

    fun onTakenPhotoClosedButtonClicked()

    fun onTakenPhotoRetakeButtonClicked()
}
