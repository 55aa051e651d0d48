/*
 * View contract for the camera step: renders KycCameraState, starts or stops the preview, and
 * routes actions to presenter.
 */
package com.zennotor.vcc.android.feature.kyc

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

internal interface KycCameraView : MvpView<KycViewState.KycCameraState> {
    var presenter: KycCameraPresenter?

    fun startCameraPreviewView()
    fun stopCameraPreviewView(immediately: Boolean)
}
