/*
 * Declares the upgrade screen's view, which renders UpgradeViewState.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView

interface UpgradeView : MvpView<UpgradeViewState>
