/*
 * Declares the view contract for the terms screen. Unlike the other step views, its delegate is
 * non-nullable, so implementations must always supply one.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.termsandconditions

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

interface OLPTermsAndConditionsView : MvpView<OLPViewState.OLPTermsAndConditionsViewState> {
    var delegate: OLPTermsAndConditionsViewDelegate
}
