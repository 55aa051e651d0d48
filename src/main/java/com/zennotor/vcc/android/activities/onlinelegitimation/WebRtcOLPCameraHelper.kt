/*
 * Turns a WebRTC video frame into picture bytes. The frame is converted to I420, repacked as an
 * NV21 YuvImage, compressed to JPEG, decoded, rotated by an angle picked from the camera facing
 * and passed to BitmapHelper. convertI420To copies whole planes when no row is padded and
 * otherwise hands off to convertLineByLine. Each step catches its own exceptions and logs them;
 * all but copyPlane then return null, so failures surface as null or as a logged, skipped copy,
 * never as a thrown exception.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.helpers.BitmapHelper
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import org.webrtc.VideoFrame
import org.webrtc.VideoFrame.I420Buffer
import strings.StringLookup

object WebRtcOLPCameraHelper {
    /**
     * Returns null for a null buffer, an error reading the planes, an imageFormat other than NV21
     * or YV12, or any exception while copying. Width and height come from the caller, while each
     * plane's size is its stride times height.
     */
    private fun convertI420To(i420Buffer: I420Buffer?, width: Int, height: Int, imageFormat: Int): YuvImage? {
        if (i420Buffer != null) {
            val strideY: Int
            val strideU: Int
            val strideV: Int
            val dataY: ByteBuffer
            val dataU: ByteBuffer
            val dataV: ByteBuffer
            val dataYImageSize: Int
            val dataUImageSize: Int
            val dataVImageSize: Int
            val dataAllImageLength: Int
            var zeroU = 0
            var zeroV = 0
            try {
                strideY = i420Buffer.strideY
                strideU = i420Buffer.strideU
                strideV = i420Buffer.strideV
                dataY = i420Buffer.dataY
                dataU = i420Buffer.dataU
                dataV = i420Buffer.dataV
                dataYImageSize = strideY * height
                dataUImageSize = strideU * height
                dataVImageSize = strideV * height
                // With width 640, height 480 and strides 640, 320 and 320, Y takes 307200 bytes
                // and each chroma plane adds 153600/2, giving 460800, which is width*height*3/2.
                dataAllImageLength = dataYImageSize + dataUImageSize / 2 + dataVImageSize / 2
            } catch (e: Exception) {
                Timber.e(e, StringLookup.get(22383))
                return null
            }
            val dataYUV = ByteArray(dataAllImageLength)

            when (imageFormat) {
                ImageFormat.NV21 -> {
                    try {
                        // A padded row in any plane sends the whole frame to convertLineByLine,
                        // which takes width and height from the buffer itself rather than from the
                        // parameters.
                        if (strideY != width) {
                            return convertLineByLine(i420Buffer)
                        }
                        if (strideU != width / 2) {
                            return convertLineByLine(i420Buffer)
                        }
                        if (strideV != width / 2) {
                            return convertLineByLine(i420Buffer)
                        }

                        val yBufferWithoutEveryPixel = ByteBuffer.wrap(dataYUV, 0, dataYImageSize)
                        copyPlane(dataY, yBufferWithoutEveryPixel)

                        // NV21 keeps the chroma samples interleaved as V/U pairs after the Y plane
                        val chroma = ByteArray(width / 2 * height / 2)
                        // chroma serves both planes in turn. V is copied in and spread into even
                        // slots; then, because copyPlane reset the wrapper to position 0, U
                        // overwrites it and goes into odd slots.
                        val chromaBuffer = ByteBuffer.wrap(chroma, 0, width / 2 * height / 2)
                        copyPlane(dataV, chromaBuffer)
                        for (i in 0 until height / 2) {
                            for (j in 0 until width / 2) {
                                // For width 640, row i 1 and column j 3, V is written at
                                // dataYImageSize+646 and U at +647, both taken from chroma[323].
                                dataYUV[dataYImageSize + strideY * i + j * 2] = chroma[strideY * i / 2 + j]
                                if (0.toByte() == dataYUV[dataYImageSize + strideY * i + j * 2]) {
                                    zeroV++
                                }
                            }
                        }

                        copyPlane(dataU, chromaBuffer)
                        for (i in 0 until height / 2) {
                            for (j in 0 until width / 2) {
                                dataYUV[dataYImageSize + strideY * i + j * 2 + 1] = chroma[strideY * i / 2 + j]
                                if (0.toByte() == dataYUV[dataYImageSize + strideY * i + j * 2 + 1]) {
                                    zeroU++
                                }
                            }
                        }
                        Timber.d(StringLookup.get(22380) + zeroU + StringLookup.get(22375) + dataU.capacity() + StringLookup.get(22381) + zeroV + StringLookup.get(22375) + dataV.capacity() + StringLookup.get(22382) + dataAllImageLength)

                        // If either zero count equals the capacity of its source plane, the frame
                        // is treated as lacking chroma and no image is made.
                        if (zeroU == dataU.capacity() || zeroV == dataV.capacity()) {
                            return null
                        }

                        // Null strides tell YuvImage there is no row padding, which the stride
                        // checks above ensure.
                        return YuvImage(dataYUV, imageFormat, width, height, null)
                    } catch (e: Exception) {
                        Timber.e(e, StringLookup.get(22383))
                        return null
                    }
                }
                ImageFormat.YV12 -> {
                    try {
                        // V precedes U here: V is wrapped at dataYImageSize and U right after it.
                        // Each wrapper is positioned at its offset, which is where copyPlane
                        // writes.
                        val yBufferWithoutEveryPixel = ByteBuffer.wrap(dataYUV, 0, dataYImageSize)
                        val uBufferWithoutEveryPixel = ByteBuffer.wrap(dataYUV, dataYImageSize + dataVImageSize / 2, dataUImageSize / 2)
                        val vBufferWithoutEveryPixel = ByteBuffer.wrap(dataYUV, dataYImageSize, dataVImageSize / 2)
                        copyPlane(dataY, yBufferWithoutEveryPixel)
                        copyPlane(dataU, uBufferWithoutEveryPixel)
                        copyPlane(dataV, vBufferWithoutEveryPixel)
                        // Only reached when YV12 is requested; the sole caller in this object asks
                        // for NV21.
                        return YuvImage(dataYUV, imageFormat, width, height, intArrayOf(strideY, strideU, strideV))
                    } catch (e: Exception) {
                        Timber.e(e, StringLookup.get(22383))
                        return null
                    }
                }
                else -> return null
            }
        }
        return null
    }

    /**
     * Copies only the visible width of each row and skips the stride padding: with width 640 and
     * strideY 704, row 2 is read from bytes 1408 to 2047.
     */
    private fun convertLineByLine(i420Buffer: I420Buffer): YuvImage? {
        try {
            val strideY = i420Buffer.strideY
            val strideU = i420Buffer.strideU
            val strideV = i420Buffer.strideV
            val dataY = i420Buffer.dataY
            val dataU = i420Buffer.dataU
            val dataV = i420Buffer.dataV
            val height = i420Buffer.height
            val width = i420Buffer.width

            val dataYUV = ByteArray(width * height * 3 / 2)
            var dataYUVIndex = 0
            for (i in 0 until height) {
                for (j in 0 until width) {
                    dataYUV[dataYUVIndex] = dataY.get(i * strideY + j)
                    dataYUVIndex++
                }
            }

            // Each chroma row is read at i times its own stride with absolute get, so the buffers'
            // positions are left untouched; V comes before U in every pair.
            for (i in 0 until height / 2) {
                for (j in 0 until width / 2) {
                    dataYUV[dataYUVIndex++] = dataV.get(i * strideV + j)
                    dataYUV[dataYUVIndex++] = dataU.get(i * strideU + j)
                }
            }
            return YuvImage(dataYUV, ImageFormat.NV21, width, height, null)
        } catch (e: Exception) {
            Timber.e(e, StringLookup.get(22384))
            return null
        }
    }

    /**
     * Copies the whole source from index 0. A bulk put with too little room transfers nothing and
     * throws; that is only logged, so the caller continues with the destination unchanged.
     */
    private fun copyPlane(source: ByteBuffer, destination: ByteBuffer) {
        try {
            source.apply { position(0); limit(capacity()) }
            destination.put(source)
            destination.apply { position(0); limit(capacity()) } // Reset the limits so that we can read them in later
        } catch (e: Exception) {
            Timber.e(e, StringLookup.get(22385))
        }
    }

    /**
     * Compresses the YUV data inside rectangle to JPEG at quality 100, decodes it and redraws it
     * with a rotation matrix and filtering; any exception yields null.
     */
    private fun rotateYuvImage(yuvImage: YuvImage, rotation: Float, rectangle: Rect): Bitmap? {
        try {
            val out = ByteArrayOutputStream()
            yuvImage.compressToJpeg(rectangle, 100, out)
            val matrix = Matrix()
            matrix.postRotate(rotation)

            val imageBytes = out.toByteArray()
            val intermediaryBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            return Bitmap.createBitmap(intermediaryBitmap, 0, 0, intermediaryBitmap.width, intermediaryBitmap.height, matrix, true)
        } catch (e: Exception) {
            Timber.e(e, StringLookup.get(22386))
            return null
        }
    }

    /**
     * Returns null for a null frame, a failed conversion or rotation, or any exception; otherwise
     * the bytes come from BitmapHelper.convertToByteArray.
     */
    fun convertWebRtcVideoFrameToPicture(lastVideoFrame: VideoFrame?, facing: Int): ByteArray? {
        try {
            lastVideoFrame?.let {
                val frameBuffer = lastVideoFrame.buffer
                val strideWidth = frameBuffer.width
                val strideHeight = frameBuffer.height

                val i420Buffer = frameBuffer.toI420()
                Timber.d(StringLookup.get(22387) + strideWidth + StringLookup.get(22388) + strideHeight + StringLookup.get(22389) + lastVideoFrame.rotatedWidth + StringLookup.get(22390) + lastVideoFrame.rotatedHeight)

                val createdYuvImage = convertI420To(i420Buffer, strideWidth, strideHeight, ImageFormat.NV21)
                // Released right after conversion, since every converter above copies the pixels
                // into its own array; this drops the reference obtained from toI420.
                i420Buffer?.release()
                createdYuvImage?.let {
                    val rotatedImage = rotateYuvImage(it, getRotationDegree(facing), Rect(0, 0, strideWidth, strideHeight))
                    return rotatedImage?.let { finalBitmap -> BitmapHelper.convertToByteArray(finalBitmap) }
                }
            }
            return null
        } catch (e: Exception) {
            Timber.e(e, StringLookup.get(22391))
            return null
        }
    }

    /**
     * Any facing other than 0 or 1 means no rotation.
     */
    private fun getRotationDegree(facing: Int) = when (facing) {
        0 -> 90f // Back Camera
        1 -> 270f // Front Camera
        else -> 0f
    }
}
