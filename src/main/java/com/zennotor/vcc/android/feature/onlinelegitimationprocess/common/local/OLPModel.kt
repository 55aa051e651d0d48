/*
 * Base interface extending Model; OLPPresenter types BaseMvpPresenter over it.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

interface OLPModel : Model
