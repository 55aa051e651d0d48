/*
 * Single base presenter for the whole KYC flow, combining all six step presenter interfaces and
 * driving KycView from KycInteractor models.
 */
package com.zennotor.vcc.android.feature.kyc

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.kyc.local.KycModel
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

abstract class KycPresenter :
    BaseMvpPresenter<KycView, KycViewState, KycInteractor, KycModel>(),
    KycAgreementPresenter,
    KycCameraPresenter,
    KycTakenPhotoPresenter,
    KycHologramPresenter,
    KycConfirmDataPresenter,
    KycSummaryPresenter
