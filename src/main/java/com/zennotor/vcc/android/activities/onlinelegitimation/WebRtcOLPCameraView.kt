/*
 * Shows the client's WebRTC video as a camera view and relays camera events to registered
 * CameraCallback listeners. start attaches this renderer to the injected VideoComponent, starts
 * OLP sending and then reports the camera as opened, while stop reports it closed before
 * detaching. Setting facing swaps the VideoComponent camera only when its current side differs.
 * takePhoto grabs one rendered frame through an EglRenderer frame listener and converts the bitmap
 * to bytes off the main thread. It then hands the bytes, or null on failure, to every callback on
 * the main thread, after which the listener is removed.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation

import android.content.Context
import android.graphics.Bitmap
import android.media.Image
import android.util.AttributeSet
import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.subjects.BehaviorSubject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.cameraview.library.src.main.base.com.google.android.cameraview.CameraViewImpl
import com.zennotor.libraries.cameraview.library.src.main.java.com.google.android.cameraview.CameraCallback
import com.zennotor.util.extensions.asString
import com.zennotor.util.extensions.isNotInEditMode
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.helpers.BitmapHelper
import org.webrtc.EglRenderer
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoFrame
import strings.StringLookup

internal class WebRtcOLPCameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SurfaceViewRenderer(context, attrs) {
    @Inject
    lateinit var videoComponent: VideoComponent

    /**
     * Created once so the very same instance is passed to addFrameListener and later to
     * removeFrameListener; a fresh lambda per call could not be removed again.
     */
    private val frameListener by lazy {
        EglRenderer.FrameListener { bitmap ->
            takePhoto(bitmap)
        }
    }

    private val mCallbacks: CallbackBridge = CallbackBridge()

    init {
        // Injection is skipped in the layout editor, so videoComponent stays uninitialized there.
        if (this.isNotInEditMode) {
            InjectionContext.uiComponent.inject(this)
        }
    }

    /**
     * The camera facing for this view; 1 selects the front camera.
     */
    var facing: Int = 1
        set(value) {
            Timber.d(StringLookup.get(8013) + facing.facingToStringName() + StringLookup.get(8014) + value.facingToStringName())
            // The change is logged on every assignment, but the camera is only swapped when the
            // value really differs from the stored one.
            if (field != value) {
                field = value
                swapCameraIfNeeded()
            }
        }

    /**
     * The flash mode for this view. It is only stored and logged, the camera stream is not affected.
     */
    var flash: Int = 0
        set(value) {
            Timber.d(StringLookup.get(8015) + field.flashToStringName() + StringLookup.get(8016) + value.flashToStringName())
            Timber.w(StringLookup.get(8017))
            field = value
        }

    private fun swapCameraIfNeeded() {
        val camera1Before = videoComponent.isUsingFrontCamera()
        val camera2New = facing == 1
        // Compares the side VideoComponent actually uses with the requested one; e.g. facing 0
        // while the front camera is in use gives true versus false, so swapCamera is called once,
        // while matching sides leave the camera untouched.
        if (camera1Before != camera2New) {
            videoComponent.swapCamera()
        }
        Timber.d(StringLookup.get(7997) + videoComponent.isUsingFrontCamera() +StringLookup.get(7998) + (facing == 1) + StringLookup.get(7999) + camera1Before + StringLookup.get(8000) + camera2New)
    }

    private fun takePhoto(bitmap: Bitmap) {
        Timber.d(StringLookup.get(8001) + bitmap.asString())
        // Written inside the callable on a computation thread and read by the success handler on
        // the main thread once the Single has finished.
        var pictureBytes: ByteArray? = null
        val waitForConversion = Single.fromCallable {
            pictureBytes = BitmapHelper.convertToByteArray(bitmap)
        }.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
        // The lambda taking the exception reports null, so listeners still get an answer when
        // conversion fails; the other lambda reports the converted bytes.
        waitForConversion.subscribeWithDefaults({ exception ->
            Timber.e(exception, StringLookup.get(14701))
            mCallbacks.onPictureTaken(null)
        }, {
            mCallbacks.onPictureTaken(pictureBytes)
        })
    }

    /**
     * Reflects the requested facing, not the side VideoComponent reports.
     */
    fun isFrontCamera(): Boolean {
        return facing == 1
    }


    fun addCallback(callback: CameraCallback) {
        Timber.d(StringLookup.get(8006) + callback)
        Timber.i(StringLookup.get(8007), callback)
        mCallbacks.add(callback)
    }

    fun removeCallback(callback: CameraCallback) {
        Timber.d(StringLookup.get(8010) + callback)
        mCallbacks.remove(callback)
    }

    /**
     * Assigning a new subject only logs a warning and replaces the field; anyone subscribed to the
     * old subject keeps listening to it.
     */
    var faceDetectedSubject: BehaviorSubject<FaceDetectedStatus> = BehaviorSubject.create()
        set(value) {
            Timber.w(StringLookup.get(8012))
            field = value
        }

    fun start() {
        Timber.d(StringLookup.get(8019) + facing.facingToStringName() + StringLookup.get(8020) + flash.flashToStringName())

        // The view is attached before the client video starts; listeners are then told the camera
        // opened, with the requested facing rather than a state read back from VideoComponent.
        videoComponent.attachClientView(this)
        videoComponent.startClientVideo(SenderMode.OLP)

        mCallbacks.onCameraOpened(isFrontCamera())
    }

    fun stop() {
        Timber.d(StringLookup.get(8021))

        // Listeners are notified before the view is detached from the VideoComponent.
        mCallbacks.onCameraClosed()
        videoComponent.detachClientView(this)
    }

    fun takePhoto() {
        Timber.d(StringLookup.get(8022))
        // Scale 1f asks for the frame at full size; the bitmap arrives in the private
        // takePhoto(Bitmap) overload.
        addFrameListener(frameListener, 1f)
    }

    /**
     * Fans CameraViewImpl.Callback events out to each registered CameraCallback in insertion
     * order, passing the outer view as the source.
     */
    private inner class CallbackBridge : CameraViewImpl.Callback {
        /**
         * Duplicates are allowed, so a callback added twice is notified twice; remove drops only
         * the first matching entry.
         */
        private val mCallbacks: ArrayList<CameraCallback> = ArrayList()

        fun add(callback: CameraCallback) {
            mCallbacks.add(callback)
        }

        fun remove(callback: CameraCallback) {
            mCallbacks.remove(callback)
        }

        override fun onCameraOpened(facingFront: Boolean) {
            Timber.d(StringLookup.get(4519) + facingFront +StringLookup.get(4520) + mCallbacks)
            for (callback in mCallbacks) {
                callback.onCameraOpened(this@WebRtcOLPCameraView, facingFront)
            }
        }

        override fun onCameraClosed() {
            Timber.d(StringLookup.get(4518) + mCallbacks)
            for (callback in mCallbacks) {
                callback.onCameraClosed(this@WebRtcOLPCameraView)
            }
        }

        override fun onPictureTaken(data: ByteArray?) {
            Timber.d(StringLookup.get(4521) + data +StringLookup.get(4522) + mCallbacks)
            for (callback in mCallbacks) {
                callback.onPictureTaken(this@WebRtcOLPCameraView, data)
            }
            Timber.d(StringLookup.get(4523))
            // Reached on both the success and the failure path of the conversion, after all
            // listeners have received the result.
            removeFrameListener(frameListener)

        }

        override fun onPreviewFrame(image: Image?) {
            Timber.d(StringLookup.get(4524) + image +StringLookup.get(4525) + mCallbacks)
            for (callback in mCallbacks) {
                callback.onPreviewFrame(image)
            }
        }
    }
}

/**
 * Packs a frame's rotated width, rotated height and rotation into a parameter holder.
 */
private fun VideoFrame.getParameters(): WebRtcVideoFrameParameters {
    return WebRtcVideoFrameParameters(rotatedWidth, rotatedHeight, rotation)
}
