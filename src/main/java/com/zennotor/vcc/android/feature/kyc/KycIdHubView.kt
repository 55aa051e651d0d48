/*
 * MVP view contract typed to KycIdHubState, requiring implementers to expose a writable
 * KycPresenter reference.
 */
package com.zennotor.vcc.android.feature.kyc

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

interface KycIdHubView : MvpView<KycViewState.KycIdHubState> {

    var presenter: KycPresenter
}
