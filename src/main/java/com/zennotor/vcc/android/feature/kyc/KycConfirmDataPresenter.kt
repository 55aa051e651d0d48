/*
 * Accept or deny callbacks for the KYC confirm-data step.
 */
package com.zennotor.vcc.android.feature.kyc

internal interface KycConfirmDataPresenter {
    fun onConfirmDataAccepted()
    fun onConfirmDataDenied()
}
