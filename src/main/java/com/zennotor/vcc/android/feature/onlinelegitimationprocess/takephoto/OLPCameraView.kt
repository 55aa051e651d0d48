/*
 * Declares the view contract for the camera screen. It renders the camera view state, reports
 * events to a nullable delegate and has explicit calls to start and stop the preview.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

interface OLPCameraView : MvpView<OLPViewState.OLPCameraViewState> {
    var delegate: OLPCameraViewDelegate?

    fun startCameraPreviewView()
    fun stopCameraPreviewView()

}
