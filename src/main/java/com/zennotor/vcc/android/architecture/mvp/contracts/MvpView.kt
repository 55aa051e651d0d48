package com.zennotor.vcc.android.architecture.mvp.contracts

/**
 * Interface which is obeyed by any activity/fragment being a view in MVP pattern.
 */
interface MvpView<VS : ViewState> {

    /**
     * Called by presenter to refresh view content depending on provided state.
     *
     * @param viewState Instance of each immutable state the view must be displaying.
     *
     **/
    fun render(viewState: VS)
}
