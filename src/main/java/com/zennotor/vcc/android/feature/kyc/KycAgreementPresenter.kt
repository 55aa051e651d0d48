/*
 * Callbacks for the KYC agreements step: item toggles, accept, deny.
 */
package com.zennotor.vcc.android.feature.kyc

internal interface KycAgreementPresenter {
    fun agreementsItemChecked(adapterPosition: Int, newValue: Boolean)
    fun agreementsAccepted()
    fun agreementsDenied()
}
