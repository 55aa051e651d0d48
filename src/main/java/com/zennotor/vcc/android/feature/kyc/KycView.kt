/*
 * Root KYC view rendering KycViewState and showing or hiding typed hints.
 */
package com.zennotor.vcc.android.feature.kyc

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

interface KycView : MvpView<KycViewState> {
    fun showHint(hintText: String, hintType: Int)

    fun hideHint()
}
