/*
 * Presentation view contract over PresentationViewState, with no-op defaults for timer text and
 * for consultant name and title updates.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView

interface PresentationView : MvpView<PresentationViewState> {
    fun onTimerUpdated(time: String) {}
    fun onChangeConsultantInfo(name: String, title: String) {}
}
