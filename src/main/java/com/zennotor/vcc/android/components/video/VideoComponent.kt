/*
 * Declares the video session contract: a ServicesState for the consultant guest video, consultant
 * host video, consultant host screen and client video, and attach and detach calls for the
 * SurfaceView each feed draws into. It also covers start, pause and stop control of the client
 * camera, and registration of listeners for start and stop changes. The behaviour lives in the
 * implementing class, and callers see only these members.
 */
package com.zennotor.vcc.android.components.video

import android.view.SurfaceView
import com.gartenix.reactivex.Completable
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.video.callbacks.ClientVideoListener
import com.zennotor.vcc.android.components.video.callbacks.ConsultantVideoListener
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode

interface VideoComponent {

    var consultantGuestVideoState: ServicesState
    var consultantHostVideoState: ServicesState
    var consultantHostScreenState: ServicesState
    var clientVideoState: ServicesState

    fun attachConsultantGuestView(surface: SurfaceView?)
    fun detachConsultantGuestView()

    fun attachConsultantHostView(surface: SurfaceView?)
    fun detachConsultantHostView()

    fun attachClientView(clientView: SurfaceView)
    fun detachClientView(clientView: SurfaceView?)

    fun isClientVideoRunning(): Boolean
    fun isClientVideoStopped(): Boolean
    fun isClientVideoPaused(): Boolean

    var shouldResumeClientVideo: Boolean
    fun resumeVideoStreams(consultantVideo: Boolean)
    fun pauseVideoStreams()

    /**
     * Both start calls default senderMode to SenderMode.DEFAULT; the await form returns a
     * Completable so a caller can react once the start completes.
     */
    fun startClientVideo(senderMode: SenderMode = SenderMode.DEFAULT)
    fun stopClientVideo(paused: Boolean)
    fun pauseClientVideo(manually: Boolean)

    fun startConsultantVideo()
    fun isUsingFrontCamera(): Boolean
    fun swapCamera()

    fun attachClientVideoListener(listener: ClientVideoListener)
    fun detachClientVideoListener(listener: ClientVideoListener)

    fun attachConsultantVideoListener(listener: ConsultantVideoListener)
    fun detachConsultantVideoListener(listener: ConsultantVideoListener)

    fun notifyConsultantViewSizeChanged(width: Int, height: Int, id: String)
    fun awaitStartClientVideo(senderMode: SenderMode = SenderMode.DEFAULT): Completable
    fun awaitPauseClientVideo(pausedManually: Boolean): Completable
}
