/*
 * Declares the base audio presenter, which binds the generic MVP presenter to the audio view,
 * state, interactor and model types. It also requires implementations to handle the view's user
 * callbacks and back navigation.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.interactionView.ActionsListener
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInteractor
import com.zennotor.vcc.android.feature.interactionView.audio.AudioModel
import com.zennotor.vcc.android.feature.interactionView.audio.AudioView
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewState
import com.zennotor.vcc.android.feature.interactionView.audio.BaseAudioViewState

abstract class AudioPresenter : BaseMvpPresenter<AudioView, BaseAudioViewState, AudioInteractor, AudioModel>(), AudioViewListener, ActionsListener {
    /**
     * Starts from a default AudioViewState. Subclasses that cast viewState back to AudioViewState
     * rely on it keeping that type.
     */
    override var viewState: BaseAudioViewState = AudioViewState()
    abstract fun onBackButtonClicked()
}
