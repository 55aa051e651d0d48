/*
 * Business side of the KYC flow: receives component events as a KycEventListener and publishes
 * KycModel through MvpInteractor. It controls the camera and client video, hides the interaction
 * screen during KYC, and reports agreements, confirmations and photos back.
 */
package com.zennotor.vcc.android.feature.kyc

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.feature.kyc.listener.KycEventListener
import com.zennotor.vcc.android.feature.kyc.local.KycAgreementItem
import com.zennotor.vcc.android.feature.kyc.local.KycModel

interface KycInteractor : MvpInteractor<KycModel>, KycEventListener {
    fun swapCamera()

    fun setBackCamera()

    fun setFrontCamera()

    fun pauseClientVideo(paused: Boolean)

    fun onCameraPreviewStopped()

    fun onKycViewVisible()

    fun onKycViewHidden()

    fun sendAcceptedAgreements(agreements: List<KycAgreementItem>)

    fun sendDataConfirmed(confirm: Boolean)

    fun onPhotoTaken(bytes: ByteArray)

    fun onTakenPhotoAccepted(bytes: ByteArray)

    fun onTakenPhotoRetake()

    fun completeProcess()

    /**
     * With cancelComponent false, only the local screen is reset and the component step is left
     * untouched.
     */
    fun cancelCurrentStep(cancelComponent : Boolean = true)
}
