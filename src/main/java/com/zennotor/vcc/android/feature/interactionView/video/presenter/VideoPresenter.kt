/*
 * Abstract base that binds BaseMvpPresenter to the video view, state, interactor and model types,
 * and adds the view and actions listener roles. It supplies only the starting view state. The
 * interactor, the callbacks and model handling are left to subclasses such as
 * LivebankVideoPresenter.
 */
package com.zennotor.vcc.android.feature.interactionView.video.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.interactionView.ActionsListener
import com.zennotor.vcc.android.feature.interactionView.video.BaseVideoViewState
import com.zennotor.vcc.android.feature.interactionView.video.VideoModel
import com.zennotor.vcc.android.feature.interactionView.video.VideoView
import com.zennotor.vcc.android.feature.interactionView.video.VideoViewListener
import com.zennotor.vcc.android.feature.interactionView.video.VideoViewState
import com.zennotor.vcc.android.feature.interactionView.video.interactor.VideoInteractor

abstract class VideoPresenter :
        BaseMvpPresenter<VideoView, BaseVideoViewState, VideoInteractor, VideoModel>(),
        VideoViewListener, ActionsListener {

    /**
     * Starts as a default VideoViewState, which the subclass's cast before mapping depends on.
     */
    override var viewState: BaseVideoViewState = VideoViewState()


}
