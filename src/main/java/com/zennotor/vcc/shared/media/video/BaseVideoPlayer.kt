/*
 * Tracks the video resolution for one direction and asks the media service to change it, then
 * applies the confirmed size to a registered renderer. requestVideoResolutionChange stores the
 * pending width and height at once. The service call runs on the io scheduler, and only its
 * completion sets videoResolutionChangeRequested. refreshVideoDimensions then hands the pending
 * size to the renderer and clears that flag, so a renderer must be registered first. The playback
 * and sample hooks do nothing here and are left to subclasses.
 */
package com.zennotor.vcc.shared.media.video

import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.RemoteVideoSurfaceRenderer
import com.zennotor.vcc.android.rest.ConnectionDirectionInfo
import com.zennotor.vcc.android.rest.EncodingParamsDTO
import com.zennotor.vcc.android.rest.Resolution
import com.zennotor.vcc.android.rest.ResolutionChangeRequestDto
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.media.MediaSample
import com.zennotor.vcc.shared.media.StreamPlayerBase
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor
import strings.StringLookup

open class BaseVideoPlayer(
        videoSynchronizationLogic: IVideoSynchronizationLogic,
        val interactionObject: IInteractionObject,
        val mediaServiceProxy: IMediaService,
        val directionId: String) : StreamPlayerBase(videoSynchronizationLogic), IVideoPlayer {

    /**
     * Mutated in place, never replaced; it serves as the duplicate-request guard checked by
     * shouldRequestNewVideoResolution.
     */
    override var lastRequestedResolution: Resolution = Resolution()

    /**
     * Null until registerVideoRenderer and again after unregisterVideoRenderer;
     * refreshVideoDimensions does nothing useful while it is null.
     */
    protected open var videoRenderer: RemoteVideoSurfaceRenderer<*>? = null

    override var renderDimenCacheWidthPx = 0
    override var renderDimenCacheHeightPx = 0
    @Volatile
    override var videoResolutionChangeRequested = false

    /**
     * Pending size, written when the request is sent and applied to the renderer only by
     * refreshVideoDimensions.
     */
    override var videoResolutionChangeWidthPx = 0
    override var videoResolutionChangeHeightPx = 0
    override var audioFocusLost = false

    init {
        // Every player starts in the Stopped state.
        setState(StreamState.Stopped)
    }

    override fun refreshVideoDimensions() {
        Timber.d(StringLookup.get(30545) + videoRenderer)
        // Without a renderer the flag is left set, so a later call after registration can still
        // apply the pending size.
        if (videoRenderer == null) {
            Timber.e(StringLookup.get(30546))
            return
        }
        videoResolutionChangeRequested = false
        videoRenderer?.setRenderViewDimensions(videoResolutionChangeWidthPx, videoResolutionChangeHeightPx)
        // The cache holds the size last handed to the renderer.
        renderDimenCacheWidthPx = videoResolutionChangeWidthPx
        renderDimenCacheHeightPx = videoResolutionChangeHeightPx
    }

    override fun registerVideoRenderer(renderer: RemoteVideoSurfaceRenderer<*>) {
        Timber.d(StringLookup.get(30548) + renderer + StringLookup.get(30549) + directionId)
        videoRenderer = renderer
    }

    override fun requestVideoResolutionChange(width: Int, height: Int) {
        Timber.d(StringLookup.get(30550) + directionId + StringLookup.get(30551) + width + StringLookup.get(30552) + height + StringLookup.get(30553) + lastRequestedResolution)
        // Returns early for an exact repeat of the last request or while the interaction is
        // finishing.
        if (!shouldRequestNewVideoResolution(lastRequestedResolution, width, height, directionId)) {
            return
        }
        // Recorded before the service replies, so an identical second call is dropped even while
        // the first is still in flight.
        lastRequestedResolution.width = width
        lastRequestedResolution.height = height
        videoResolutionChangeWidthPx = width
        videoResolutionChangeHeightPx = height
        // A separate Resolution goes into the DTO, so later in-place edits of
        // lastRequestedResolution, such as a reset, do not alter the sent request.
        val resolution = Resolution()
        resolution.width = width
        resolution.height = height
        val resolutionChangeRequestDto = ResolutionChangeRequestDto()
        resolutionChangeRequestDto.resolution = resolution
        val infoDirectionDto = ConnectionDirectionInfo()
        infoDirectionDto.source = StringLookup.get(30554)
        infoDirectionDto.destination = directionId
        resolutionChangeRequestDto.directionInfo = infoDirectionDto
        Timber.d(StringLookup.get(30550) + directionId + StringLookup.get(30555) + resolutionChangeRequestDto)
        // Wraps the callback-style service call: the success callback completes the Completable
        // and the failure callback forwards the throwable.
        val completable = Completable.create {
            mediaServiceProxy.requestVideoResolutionChange(resolutionChangeRequestDto,
                    { it.onComplete() },
                    { throwable -> it.onError(throwable) }
            )
        }
        // On error the flag stays false, but lastRequestedResolution already holds the new size.
        completable
                .subscribeOn(Schedulers.io())
                .subscribeWithDefaults(
                        onError = { Timber.e(it, StringLookup.get(35279) + directionId + StringLookup.get(35280)) },
                        onComplete = {
                            Timber.i(StringLookup.get(35247) + directionId + StringLookup.get(35248))
                            videoResolutionChangeRequested = true
                        }
                )
    }

    /**
     * Zeroing lets the next request through. For example, after a reset a repeat of 640x480 no
     * longer matches 0x0, so it is sent again.
     */
    override fun resetLastRequestedResolution() {
        Timber.d(StringLookup.get(30557) + directionId + StringLookup.get(30558))
        lastRequestedResolution.width = 0
        lastRequestedResolution.height = 0
    }

    /**
     * A request counts as a repeat only when both stored values are non-null and equal. For
     * example, a last request of 640x480 followed by 640x360 returns true unless the interaction
     * is finishing.
     */
    private fun shouldRequestNewVideoResolution(lastRequestedResolution: Resolution, width: Int, height: Int, directionId: String): Boolean {
        if (lastRequestedResolution.width != null &&
                lastRequestedResolution.width == width &&
                lastRequestedResolution.height != null &&
                lastRequestedResolution.height == height) {
            Timber.w(StringLookup.get(30540) + directionId + StringLookup.get(30541) + width + StringLookup.get(30539) + height + StringLookup.get(30542) + lastRequestedResolution + "]")
            return false
        } else if (interactionObject.isInteractionAboutFinishing()) {
            Timber.w(StringLookup.get(30540) + directionId + StringLookup.get(30543) + width + StringLookup.get(30539) + height + StringLookup.get(30544))
            return false
        }
        return true
    }

    override fun unregisterVideoRenderer() {
        Timber.d(StringLookup.get(30561) + directionId)
        videoRenderer = null
    }

    /**
     * Intentional no-ops at this level.
     */
    override fun newSample(sample: MediaSample) {
        // empty
    }

    override fun setMonitor(monitor: IncomingVideoBandwidthMonitor) {
        // empty
    }

    override fun configure(dto: EncodingParamsDTO) {
        // empty
    }

    override fun startImpl() {
        // empty
    }

    override fun stopImpl() {
        // empty
    }

    override fun pauseImpl() {
        // empty
    }

    override fun close() {
        // empty
    }
}
