/*
 * Routes models: actions go to the base presenter's action handling and leave viewState unchanged,
 * and all other models go through the demo mapper.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.gartenix.javax.inject.Inject
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.LivebankAudioPresenter

internal class DemoAudioPresenter @Inject constructor(
    override val interactor: AudioInteractor
) : LivebankAudioPresenter(interactor) {

    override var viewState: BaseAudioViewState = DemoAudioViewState()

    override fun processModel(model: AudioModel): BaseAudioViewState {
        return when (model) {
            is AudioActionModel -> {
                super.processAction(model)
                viewState
            }

            else -> {
                // Assumes viewState still holds the DemoAudioViewState it was initialised with;
                // any other type would make this cast fail.
                DemoAudioModelToViewStateMapper.map(viewState as DemoAudioViewState, model)
            }
        }
    }
}
