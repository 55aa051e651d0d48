/*
 * Declares the view contract for the screen that confirms a taken photo. It renders its view state
 * and forwards the user's choices through a nullable OLPTakenPhotoDelegate.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

interface OLPTakenPhotoView : MvpView<OLPViewState.OLPTakenPhotoConfirmationViewState> {
    var delegate: OLPTakenPhotoDelegate?
}
