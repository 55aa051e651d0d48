/*
 * Shows the client's WebRTC video from VideoComponent and gives it a camera-like API for the KYC
 * screen. start attaches the view, pauses an already running client video, restarts it in KYC mode
 * and only then reports onCameraOpened. stop cancels a start that is still pending, reports the
 * camera as closed and detaches the view. takePhoto grabs the next rendered frame, turns it into
 * bytes off the main thread and returns them through onPictureTaken. Every event reaches the
 * registered CameraCallback objects through one CallbackBridge.
 */
package com.zennotor.vcc.android.activities.kyc

import android.content.Context
import android.graphics.Bitmap
import android.media.Image
import android.util.AttributeSet
import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.subjects.BehaviorSubject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.cameraview.library.src.main.base.com.google.android.cameraview.CameraViewImpl
import com.zennotor.libraries.cameraview.library.src.main.java.com.google.android.cameraview.CameraCallback
import com.zennotor.util.extensions.asString
import com.zennotor.util.extensions.isNotInEditMode
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.onlinelegitimation.FaceDetectedStatus
import com.zennotor.vcc.android.activities.onlinelegitimation.facingToStringName
import com.zennotor.vcc.android.activities.onlinelegitimation.flashToStringName
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.helpers.BitmapHelper
import org.webrtc.EglRenderer
import org.webrtc.SurfaceViewRenderer
import strings.StringLookup.lookupString

class WebRtcKycCameraView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : SurfaceViewRenderer(context, attrs)
{
    @Inject
    lateinit var videoComponent: VideoComponent

    /**
     * One bridge instance is shared by start, stop and the frame capture, so every event goes to
     * the same callback list.
     */
    private val mCallbacks = CallbackBridge()

    // 1 means the front camera
    private var mFacing: Int = 1

    /**
     * Stays null when no start is pending and is cleared again by stop.
     */
    private var startDisposable: Disposable? = null

    /**
     * This is built once and reused, so the instance given to addFrameListener is the same one
     * that onPictureTaken later removes.
     */
    private val frameListener: EglRenderer.FrameListener by lazy {
        //onframecaptured
        EglRenderer.FrameListener { takePhoto(it) }
    }

    /**
     * Passes camera events to the registered callbacks in the order they were added, with the
     * outer view as the source.
     */
    private inner class CallbackBridge : CameraViewImpl.Callback {
        /**
         * Because this is a list, a callback added twice is notified twice, and remove drops only
         * its first occurrence.
         */
        private val mCallbacks = ArrayList<CameraCallback>()

        fun add(callback: CameraCallback) {
            mCallbacks.add(callback)
        }

        override fun onCameraOpened(reconnected: Boolean) {
            Timber.d(lookupString(15510) + reconnected + lookupString(15511) + mCallbacks)

            for (callback in mCallbacks)
                callback.onCameraOpened(this@WebRtcKycCameraView, reconnected)
        }

        override fun onCameraClosed() {
            Timber.d(lookupString(15509) + mCallbacks)

            for (callback in mCallbacks)
                callback.onCameraClosed(this@WebRtcKycCameraView)
        }

        override fun onPictureTaken(data: ByteArray?) {
            Timber.d(lookupString(15512) + data + lookupString(15513) + mCallbacks)

            for (callback in mCallbacks)
                callback.onPictureTaken(this@WebRtcKycCameraView, data)

            Timber.d(lookupString(15514))
            // This makes the capture one-shot: the listener is removed after success and also
            // after failure (null data), so later frames do not trigger more pictures.
            removeFrameListener(frameListener)
        }

        override fun onPreviewFrame(image: Image?)
        {
            Timber.d(lookupString(15515) + image + lookupString(15516) + mCallbacks)

            for (callback in mCallbacks)
            {
                callback.onPreviewFrame(image)
            }
        }

        fun remove(callback: CameraCallback) {
            mCallbacks.remove(callback)
        }
    }

    /**
     * In the layout editor the injection is skipped and videoComponent stays uninitialised, so
     * start, stop or a facing change would throw there.
     */
    init {
        if (isNotInEditMode)
            InjectionContext.uiComponent.inject(this)
    }

    var facing: Int
        get() = mFacing
        set(value) {
            Timber.d(lookupString(9630) + mFacing.facingToStringName() + lookupString(9631) + value.facingToStringName())

            // Setting the current value again only logs and does not touch the video component.
            if (mFacing != value) {
                mFacing = value
                swapCameraIfNeeded()
            }
        }

    var faceDetectedSubject: BehaviorSubject<FaceDetectedStatus> = BehaviorSubject.create()
        set(value)
        {
            Timber.w(lookupString(9629))
            field = value
        }

    var flash: Int = 0
        set(value)
        {
            Timber.d(lookupString(9632) + field.flashToStringName() + lookupString(9633) + value.flashToStringName())

            Timber.w(lookupString(9634))
            field = value
        }

    fun isFrontCamera(): Boolean
    {
        return facing == 1
    }

    /**
     * This swaps only on a mismatch. For example, facing 0 while the component uses the front
     * camera gives one swapCamera call, and facing 1 with the front camera already in use gives
     * none.
     */
    private fun swapCameraIfNeeded()
    {
        val usingFrontCamera = videoComponent.isUsingFrontCamera()
        val expectedFrontCamera = facing == 1

        if (usingFrontCamera != expectedFrontCamera) {
            videoComponent.swapCamera()
        }

        Timber.d(lookupString(9614) + videoComponent.isUsingFrontCamera() + lookupString(9615) + (this.facing == 1) + lookupString(9616) + usingFrontCamera + lookupString(9617) + expectedFrontCamera)
    }

    private fun takePhoto(bitmap: Bitmap) {
        Timber.d(lookupString(9618) + bitmap.asString())

        // This is written on the computation thread and read in the main-thread success callback.
        var pictureBytes: ByteArray? = null

        // The conversion runs off the main thread. On an error the callbacks still get an
        // onPictureTaken event, but with null data.
        Single.fromCallable {
            pictureBytes = BitmapHelper.convertToByteArray(bitmap)
        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults({
                Timber.e(it, lookupString(32137))
                mCallbacks.onPictureTaken(null)
            }, {
                mCallbacks.onPictureTaken(pictureBytes)
            })
    }

    fun addCallback(callback: CameraCallback) {
        Timber.d(lookupString(9623) + callback)

        Timber.i(lookupString(9624), callback)

        // Callbacks added after start has completed do not receive the earlier onCameraOpened.
        mCallbacks.add(callback)
    }

    fun removeCallback(callback: CameraCallback) {
        Timber.d(lookupString(9627) + callback)

        mCallbacks.remove(callback)
    }

    fun start()
    {
        Timber.d(lookupString(9636) + facing.facingToStringName() + lookupString(9637) + flash.flashToStringName())

        videoComponent.attachClientView(this)

        // A running client video is paused before it is started again in KYC mode
        val reconnected = videoComponent.isClientVideoRunning()
        // If the video is running, the flow pauses it and then starts KYC mode. If it is not
        // running, it goes straight to the KYC start.
        val prepareCameraFlow = when (reconnected)
        {
            true -> videoComponent.awaitPauseClientVideo(true)
            false -> Completable.complete()
        }.andThen(videoComponent.awaitStartClientVideo(SenderMode.KYC))

        // onCameraOpened fires only after the start completes; reconnected carries whether the
        // client video was already running.
        prepareCameraFlow.doOnSubscribe { startDisposable = it }.subscribeWithDefaults {
            mCallbacks.onCameraOpened(reconnected)
        }
    }

    fun stop()
    {
        Timber.d(lookupString(9639))
        // Disposing a start that is still in progress keeps onCameraOpened from firing after stop.
        startDisposable?.dispose()
        startDisposable = null

        // Reported even when the start never finished, so callbacks may see a close without an
        // open.
        mCallbacks.onCameraClosed()
        videoComponent.detachClientView(this)
    }

    fun takePhoto()
    {
        Timber.d(lookupString(9640))
        // Returns at once. The picture arrives later through onPictureTaken once the next frame is
        // rendered at full scale (1f).
        addFrameListener(frameListener, 1f)
    }
}
