package com.zennotor.vcc.android.architecture.mvp.common

import com.zennotor.vcc.android.architecture.mvp.contracts.Model
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor

/**
 * Generic Interactor base class. Provides only Model type definition, which is used within
 * [MvpView]/[MvpPresenter] contract.
 */
abstract class BaseMvpInteractor<M : Model> : MvpInteractor<M>
