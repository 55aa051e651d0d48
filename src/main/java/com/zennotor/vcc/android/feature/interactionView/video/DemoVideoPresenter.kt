/*
 * Presents video state for the demo variant, starting from a DemoVideoViewState and sending action
 * models to the base action handler.
 */
package com.zennotor.vcc.android.feature.interactionView.video

import com.gartenix.javax.inject.Inject
import com.zennotor.vcc.android.feature.interactionView.video.interactor.VideoInteractor
import com.zennotor.vcc.android.feature.interactionView.video.presenter.LivebankVideoPresenter

internal class DemoVideoPresenter @Inject constructor(override val interactor: VideoInteractor) : LivebankVideoPresenter(interactor) {
    
    override var viewState: BaseVideoViewState = DemoVideoViewState()
    
    /**
     * An action leaves the current viewState unchanged. Any other model is mapped, and the cast
     * requires that viewState still holds a DemoVideoViewState.
     */
    override fun processModel(model: VideoModel): BaseVideoViewState {
        return if (model is VideoActionModel) {
            super.processAction(model)
            viewState
        } else
            DemoVideoModelToViewStateMapper.map(viewState as DemoVideoViewState, model)
    }
    
}
