/*
 * Accept, retake or close callbacks for a taken KYC photo.
 */
package com.zennotor.vcc.android.feature.kyc

interface KycTakenPhotoPresenter {
    fun onPhotoTakenAccepted()
    fun onPhotoTakenRetake()
    fun onPhotoTakenClose()
}
