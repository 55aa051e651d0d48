/*
 * View contract for the hologram step: renders KycHologramState, controls the camera preview, and
 * forwards actions to presenter.
 */
package com.zennotor.vcc.android.feature.kyc

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

internal interface KycHologramView : MvpView<KycViewState.KycHologramState> {
    var presenter: KycHologramPresenter?

    fun startCameraPreviewView()
    fun stopCameraPreviewView()
}
