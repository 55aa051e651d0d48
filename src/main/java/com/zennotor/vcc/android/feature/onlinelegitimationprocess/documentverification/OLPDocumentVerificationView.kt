/*
 * Declares the view contract for the document-verification screen. It renders a
 * document-verification view state and reports user taps through a nullable delegate.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.documentverification

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

interface OLPDocumentVerificationView : MvpView<OLPViewState.OLPDocumentVerificationViewState> {
    var delegate: OLPDocumentVerificationViewDelegate?
}
