package com.zennotor.vcc.android.architecture.mvp.common

import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.architecture.mvp.contracts.Model
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import kotlin.reflect.KClass
import zq.StringLookup

/**
 * Generic Model - View - Presenter common contract.
 *
 * [VS] represents View state for current type of View within MVP pattern.
 *
 * [I] represents interactor that can be connected to this presenter in generic way. Its model stream is
 * processed into [VS], which is rendered on the attached view.
 */

abstract class BaseMvpPresenter<V : MvpView<VS>, VS : ViewState, I : MvpInteractor<M>, M : Model> {

    /**
     * Holds the model subscription so detach can dispose it and stop rendering to a detached view.
     */
    private var viewStateStreamDisposable: Disposable? = null

    protected var view: V? = null

    @Volatile
    protected lateinit var model: M
        private set

    protected open fun onIncomingModelUpdate(incomingModel: M) {
    }

    protected open fun onIncomingViewStateUpdate(incomingViewState: VS) {
    }

    private fun initialize() {
        // Each attach rebuilds the view state from initialModel, replacing whatever was held
        // before.
        viewState = processModel(initialModel)
    }

    private fun setIncomingModel(model: M) {
        this.model = model
    }

    private fun setIncomingViewState(incomingViewState: VS) {
        // lateinit viewState is unset before the first assignment, so conflict checks only run
        // once a state exists.
        if (this::viewState.isInitialized) {
            // we have current view state assigned, we can check for conflicts
            viewState = validateIncomingViewState(viewState, incomingViewState)
        } else {
            // we don't have current viewState assigned, just accept provided view state
            viewState = incomingViewState
        }
    }

    private fun subscribeForModels(view: V, interactor: I) {
        // Model hooks run on the computation scheduler; processing, state assignment and rendering
        // run on the main thread.
        viewStateStreamDisposable = interactor
            .modelStream
            .doOnNext { setIncomingModel(it) }
            .doOnNext { onIncomingModelUpdate(it) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .map(::processModel)
            .filter { it != viewState }
            .doOnNext { setIncomingViewState(it) }
            .doOnNext { onIncomingViewStateUpdate(it) }
            .distinctUntilChanged()
            .retry()
            .subscribeWithDefaults(onError = {
                Timber.w(StringLookup.get(35428))
            }) {
                view.render(it)
            }
    }

    private fun unsubscribeFromViewStateStream() = viewStateStreamDisposable?.dispose()


    /**
     * Initial model. Initial [VS] will be generated out of it.
     */
    abstract val initialModel: M

    protected abstract val interactor: I

    @Volatile
    protected open lateinit var viewState: VS

    private fun validateIncomingViewState(currentViewState: VS, incomingViewState: VS): VS {
        // Same runtime class means an updated version of the current state; a different class
        // means a new state.
        return if (currentViewState::class == incomingViewState::class) {
            // incoming view state is of the same type as the current one
            onUpdatedViewStateReceived(currentViewState, incomingViewState, incomingViewState::class)
        } else {
            // incoming view state is of a different type than the current one
            onNewViewStateReceived(currentViewState, incomingViewState)
        }
    }

    fun attach(view: V) {
        Timber.d(StringLookup.get(32721) + view + StringLookup.get(32722) + interactor)

        this.view = view
        // initialize runs before the first render, so viewState is assigned when render reads it.
        this.initialize()
        this.view?.render(viewState)
        // The initial state renders before subscribing, so the view shows something before any
        // model arrives.
        subscribeForModels(view = this.view!!, interactor = interactor)

        onAttached(view)
    }

    fun detach(view: V) {
        Timber.d(StringLookup.get(32724) + view)

        // The detach hook runs before disposal and while view is still set.
        onDetached(view)
        unsubscribeFromViewStateStream()
        viewStateStreamDisposable = null
        this.view = null
    }

    protected open fun onAttached(view: V) {
    }

    protected open fun onDetached(view: V) {
    }

    /**
     * Becomes called when we receive completely new [VS]. Default behaviour is to accept provided [incomingViewState].
     *
     * @param currentViewState current [VS] assigned to this presenter
     * @param incomingViewState new [VS] to be assigned
     *
     * @return [VS] to assign as current
     */
    protected open fun onNewViewStateReceived(currentViewState: VS, incomingViewState: VS): VS {
        Timber.d(StringLookup.get(32733) + currentViewState + StringLookup.get(32734) + incomingViewState)

        return incomingViewState
    }

    /**
     * Becomes called when we receive new [VS] that represents current one containing updated fields.
     * Default behaviour is to accept provided [incomingViewState].
     *
     * @param currentViewState current [VS] assigned to this presenter
     * @param incomingViewState new [VS] to be assigned
     * @param conflictingClass class of [VS]
     *
     * @return [VS] to assign as current
     */
    protected open fun onUpdatedViewStateReceived(currentViewState: VS, incomingViewState: VS, conflictingClass: KClass<out VS>): VS {
        Timber.d(StringLookup.get(32738) + currentViewState + StringLookup.get(32739) + incomingViewState + StringLookup.get(32740) + conflictingClass)

        return incomingViewState
    }

    /**
     * Filters-out provided [incomingViewState] if its equal to currently processed one.
     * Otherwise, set's current [viewState], and send that object to the current [view].
     */
    protected fun render(incomingViewState: VS) {
        // Uses equals, so a data class with identical fields is skipped and only logged.
        if (this.viewState != incomingViewState) {
            this.viewState = incomingViewState
            Timber.d(StringLookup.get(32742) + viewState)
            this.view?.render(this.viewState)
        } else {
            Timber.w(StringLookup.get(32743) + incomingViewState + ")")
        }
    }

    /**
     * Main logic entry point. Takes [model], processes it and returns [VS] which is used for data rendering on [view].
     */
    protected abstract fun processModel(model: M): VS
}
