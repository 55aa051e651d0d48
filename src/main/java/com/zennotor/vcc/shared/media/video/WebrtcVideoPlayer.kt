/*
 * Video player variant that logs on pause and marks the stream Streaming on start, with no
 * decoder, frame queue or render timer of its own.
 */
package com.zennotor.vcc.shared.media.video

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import strings.StringLookup

class WebrtcVideoPlayer : BaseVideoPlayer {

    /**
     * Passes all four arguments straight to BaseVideoPlayer and adds no state.
     */
    constructor(videoSynchronizationLogic : IVideoSynchronizationLogic,
                mediaServiceProxy : IMediaService,
                interactionObject : IInteractionObject,
                directionId : String) : super(videoSynchronizationLogic, interactionObject, mediaServiceProxy, directionId) {

    }

    protected override fun pauseImpl()
    {
        Timber.d(StringLookup.get(14037))
    }

    protected override fun startImpl()
    {
        Timber.d(StringLookup.get(14038))
        setState(StreamState.Streaming)
    }

}
