package com.zennotor.vcc.android.architecture.mvp.contracts

import com.gartenix.reactivex.Observable

/**
 * Interface which is obeyed by any class being a interactor in MVP pattern.
 */
interface MvpInteractor<M : Model> {

    /**
     * Interactor must supply the model using Reactive stream.
     */
    val modelStream: Observable<M>


    /**
     * Called when performing some preparations needed by interactor
     * is required after interactor being bound into presenter.
     */
    fun start()


    /**
     * Called before unbinding from presenter.
     */
    fun stop()
}
