/*
 * Callback for accepting the KYC completion dialog.
 */
package com.zennotor.vcc.android.feature.kyc

interface KycSummaryPresenter {
    fun onCompleteDialogAccepted()
}
