/*
 * Turns bitmaps into WebRTC video frames. initialize stores the texture helper, context and
 * capturer observer. startCapture then creates a GL texture, a YUV converter and a texture buffer
 * of the requested size. Each render or clear call posts work to the texture helper's handler
 * thread. That work uploads either the latest screenshot from WebRtcObject (or a bordered test
 * bitmap when there is none) or a 1×1 black bitmap into the texture, converts it to I420 and hands
 * one frame to the observer. initialize must come before startCapture, because startCapture reads
 * the handler and the observer.
 */
package com.zennotor.vcc.android.webrtc

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.opengl.GLES20
import android.opengl.GLUtils
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.asString
import com.zennotor.vcc.android.feature.screensharing.FalconConfig
import com.zennotor.vcc.android.helpers.BitmapHelper
import org.webrtc.CapturerObserver
import org.webrtc.SurfaceTextureHelper
import org.webrtc.TextureBufferImpl
import org.webrtc.VideoFrame
import org.webrtc.YuvConverter
import strings.StringLookup

@Singleton
class LivebankScreenSharingCapturer @Inject constructor(
    private val webRtcObject: WebRtcObject
) : ScreenSharingCapturer {

    private val TAG = StringLookup.get(34107)

    private val clearBitmap: Bitmap = BitmapHelper.createColorBitmap(1, 1, Color.BLACK)
    /**
     * A 100×100 black square with a 10-pixel white border, sent when render finds no screenshot.
     */
    private val testBitmap: Bitmap =
        BitmapHelper.createColorWithBorderBitmap(100, 100, Color.BLACK, 10, Color.WHITE)

    private var surTexture: SurfaceTextureHelper? = null
    private var yuvConverter: YuvConverter? = null
    private var capturerObs: CapturerObserver? = null
    /**
     * Set by startCapture. Frame timestamps are nanoseconds elapsed since then.
     */
    private var start: Long = 0
    private var appContext: Context? = null
    private var buffer: TextureBufferImpl? = null

    private fun processBitmap(isClear: Boolean) {
        try {

            Timber.d("$TAG${StringLookup.get(34110)}$isClear")

            // Copied to a local so the null check and the later post see the same reference.
            val surTexture = surTexture

            if (surTexture == null || surTexture.handler == null) {

                Timber.w("$TAG${StringLookup.get(34111)}")

                return
            }

            // The GL calls must run on the helper's thread, which owns the EGL context. Exceptions
            // inside this block are outside the try, which covers only the posting.
            surTexture.handler.post {
                // The parameters and the upload below go to the bound texture, so bind the one
                // that the buffer wraps.
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, buffer?.textureId ?: 0)
                // Nearest filtering for both minifying and magnifying, so each sample takes one
                // texel instead of a blend.
                GLES20.glTexParameteri(
                    GLES20.GL_TEXTURE_2D,
                    GLES20.GL_TEXTURE_MIN_FILTER,
                    GLES20.GL_NEAREST
                )
                GLES20.glTexParameteri(
                    GLES20.GL_TEXTURE_2D,
                    GLES20.GL_TEXTURE_MAG_FILTER,
                    GLES20.GL_NEAREST
                )

                val bitmap = if (isClear) {

                    clearBitmap

                } else {

                    val receivedScreenshot = webRtcObject.localScreenshot

                    if (receivedScreenshot != null) {

                        if (FalconConfig.EXTRA_LOGS) {
                            Timber.d("$TAG${StringLookup.get(34115)}${receivedScreenshot.asString()}]")
                        }

                        receivedScreenshot

                    } else {
                        Timber.w("$TAG${StringLookup.get(34116)}")

                        testBitmap
                    }
                }

                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)

                // Null when startCapture has not yet created a converter. In that case no frame is
                // sent.
                var i420Buf =
                    yuvConverter?.convert(buffer)

                if (i420Buf != null) {

                    // For example, a frame 2 s after startCapture carries 2,000,000,000 ns.
                    val timeStampNs = System.nanoTime() - start
                    // Rotation 0: the frame is sent as uploaded.
                    val videoFrame = VideoFrame(i420Buf, 0, timeStampNs)
                    // With no observer, the frame is dropped and only a warning is logged.
                    capturerObs?.onFrameCaptured(
                        videoFrame
                    ) ?: Timber.w("$TAG${StringLookup.get(34117)}")

                    // Released right after delivery, so an observer that keeps the frame must
                    // retain it itself.
                    videoFrame.release()

                }
            }

        } catch (ex: Exception) {

            Timber.e(ex, "$TAG${StringLookup.get(34112)}")
        }
    }

    override fun startCapture(width: Int, height: Int, fps: Int) {
        Timber.d("$TAG${StringLookup.get(34128)}$width${StringLookup.get(34129)}$height${StringLookup.get(34130)}$fps")

        start = System.nanoTime()
        // Success is reported before any GL setup, and only to an observer already stored by
        // initialize.
        capturerObs?.onCapturerStarted(true)

        val textures = IntArray(1)
        // One texture name. The buffer wraps it, and processBitmap binds and fills it.
        GLES20.glGenTextures(1, textures, 0)

        // An identity matrix, so the buffer applies no transform.
        val matrix = Matrix()

        yuvConverter = YuvConverter()

        // Replaces any converter and buffer left from an earlier startCapture.
        buffer = TextureBufferImpl(
            width, height,
            VideoFrame.TextureBuffer.Type.RGB,
            textures[0], matrix, surTexture?.handler,
            yuvConverter
        ) {
            // Runs when the buffer is released and only logs.
            Timber.e("$TAG${StringLookup.get(34119)}")
        }
    }

    override fun initialize(
        surTexture: SurfaceTextureHelper,
        appContext: Context,
        capturerObs: CapturerObserver
    ) {
        Timber.d("$TAG${StringLookup.get(34127)}")

        this.surTexture = surTexture
        this.appContext = appContext
        this.capturerObs = capturerObs
    }

    override fun stopCapture() {
        Timber.d("$TAG${StringLookup.get(34131)}")

        // Only notifies the observer. The texture, converter and buffer stay in place.
        capturerObs?.onCapturerStopped()
    }

    override fun changeCaptureFormat(width: Int, height: Int, framerate: Int) {
        // Only logs. The buffer keeps the size set by startCapture.
        Timber.d("$TAG${StringLookup.get(34120)}$width${StringLookup.get(34121)}$height${StringLookup.get(34122)}$framerate")
    }

    override fun dispose() {
        Timber.e("$TAG${StringLookup.get(34123)}")
    }

    override fun isScreencast() = false

    override fun clear() {
        processBitmap(true)
    }

    override fun render() {
        processBitmap(false)
    }
}

const val USE_TEST_BITMAP = false
