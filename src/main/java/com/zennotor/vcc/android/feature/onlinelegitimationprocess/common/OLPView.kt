/*
 * Extends MvpView over OLPViewState with calls that show a hint by its text resource name and hide
 * it.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

interface OLPView : MvpView<OLPViewState> {
    fun showHint(hintTextResourceName: String)
    fun hideHint()
}
