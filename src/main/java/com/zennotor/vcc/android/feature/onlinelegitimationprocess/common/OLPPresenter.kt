/*
 * Declares the abstract presenter for the OLP screens. It extends BaseMvpPresenter, typed over
 * OLPView, OLPViewState, OLPInteractor and OLPModel, and merges the camera, terms-and-conditions,
 * abort-with-transfer and taken-photo presenter interfaces, so one concrete subclass has to serve
 * all of them.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPCameraPresenter
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPTakenPhotoPresenter
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.termsandconditions.OLPTermsAndConditionsPresenter
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.transferprocess.OLPAbortWithTransferPresenter

abstract class OLPPresenter
    : BaseMvpPresenter<OLPView, OLPViewState, OLPInteractor, OLPModel>(),
    OLPCameraPresenter,
    OLPTermsAndConditionsPresenter,
    OLPAbortWithTransferPresenter,
    OLPTakenPhotoPresenter {

    // Subclasses must implement this together with onViewHidden, plus both popup-acceptance
    // callbacks.
    abstract fun onViewVisible()

    abstract fun onViewHidden()

    abstract fun onOLPFinishedPopupAccepted()

    abstract fun onOLPErrorPopupAccepted()
}
