/*
 * Shows the camera's live preview on a SurfaceView and reports preview start, stop and frame bytes
 * to listeners. The surface holder callbacks drive it: surfaceCreated attaches the display and
 * starts the preview, while surfaceChanged stops it, reattaches, installs the buffered frame
 * callback and restarts it. startCameraPreview and stopCameraPreview keep currentStateCreated in
 * step with the camera and fire the matching listener, so a listener added later through
 * addSinglePreviewCallback is told the current state at once.
 */
package com.zennotor.vcc.android.activities.opengl

import android.annotation.SuppressLint
import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.gartenix.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action2
import com.zennotor.vcc.shared.media.video.CameraWrapper

import java.io.IOException

import zq.StringLookup

@SuppressLint("ViewConstructor")
class CameraPreview(context: Context, private val cameraInstance: CameraWrapper) :
        SurfaceView(context), SurfaceHolder.Callback {

    /**
     * Set true by startCameraPreview and false by stopCameraPreview; addSinglePreviewCallback
     * reads it to replay the current state.
     */
    var currentStateCreated: Boolean = false
    var previewCreationListener: Action0? = null
    var previewDestroyListener: Action0? = null
    var previewCapturedBytesListener: Action2<ByteArray?, CameraWrapper?>? = null
    var previewCapturedBytesListenerWithBuffer: Action2<ByteArray?, CameraWrapper?>? = null
    /**
     * Becomes true only after surfaceChanged restarts the preview without an exception; nothing in
     * this class sets it back to false.
     */
    var safeToTakePicture: Boolean = false

    init {
        this.holder.addCallback(this)
        this.holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    private fun setCameraPreviewCallback() {
        Timber.d(StringLookup.lookup(16630))
        // Buffered frames are handed on with this view's camera wrapper, not the raw camera object
        // the callback receives.
        cameraInstance?.camera?.setPreviewCallbackWithBuffer { data, camera ->
            previewCapturedBytesListenerWithBuffer?.call(data, cameraInstance)
        }
    }

    fun addSinglePreviewCallback(previewCreationListener: Action0, previewDestroyListener: Action0,
                                 previewCapturedBytesListener: Action2<ByteArray?, CameraWrapper?>, previewCapturedBytesListenerWithBuffer: Action2<ByteArray?, CameraWrapper?>) {
        this.previewCreationListener = previewCreationListener
        this.previewDestroyListener = previewDestroyListener
        this.previewCapturedBytesListener = previewCapturedBytesListener
        this.previewCapturedBytesListenerWithBuffer = previewCapturedBytesListenerWithBuffer

        // Replays the current state right away: the creation listener fires if the preview is
        // running, otherwise the destroy listener fires.
        if (currentStateCreated) {
            previewCreationListener.call()
        } else {
            previewDestroyListener.call()
        }
    }

    fun startCameraPreview() {
        cameraInstance?.camera?.startPreview()
        currentStateCreated = true
        previewCreationListener?.call()
    }

    fun stopCameraPreview() {
        cameraInstance?.camera?.stopPreview()
        currentStateCreated = false
        previewDestroyListener?.call()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (holder.surface == null)
        {
            return
        }

        // The preview may not be running yet, so a failure to stop it is ignored and the restart
        // below still runs.
        try
        {
            stopCameraPreview()
        }
        catch (e: Exception)
        {
        }

        try
        {
            cameraInstance?.camera?.setPreviewDisplay(holder)
            setCameraPreviewCallback()
            startCameraPreview()
            safeToTakePicture = true
        }
        catch (e: Exception)
        {
            Timber.e(StringLookup.lookup(16637), e)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            cameraInstance?.camera?.setPreviewDisplay(holder)
            startCameraPreview()
            currentStateCreated = true
        } catch (e: IOException) {
            Timber.e(StringLookup.lookup(16639), e)
        }
    }

    /**
     * The camera preview is not stopped here and currentStateCreated keeps its value; only the
     * destroy listener is told.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        previewDestroyListener?.call()
    }
}
