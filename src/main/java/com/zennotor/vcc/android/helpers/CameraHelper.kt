/*
 * Static camera utilities for the android.hardware.Camera API, all in a companion object whose
 * init block loads StringLookup data before any method builds log or result text from it.
 * getCameraRatio turns a width and height into a long-over-short ratio.
 * getSupportedSizeWithScaleRatio uses it to keep the camera's sizes within
 * cameraScaleRatioPrecision of a target ratio, and the preview and picture pickers then choose by
 * area from those lists. The other methods size a preview callback buffer, fit a preview view into
 * a screen with centered margins, and describe each camera. Beyond the constants, no state is kept
 * between calls.
 */
package com.zennotor.vcc.android.helpers

import android.graphics.ImageFormat
import android.hardware.Camera
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.asString
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.encoding.jpeg.common.ImageSize
import com.zennotor.vcc.shared.media.video.CameraWrapper
import kotlin.math.abs
import kotlin.math.ceil
import zq.StringLookup

class CameraHelper {
    companion object {
        /**
         * This block runs once when the class is first initialized, so StringLookup.load precedes
         * every StringLookup.get made by the methods below.
         */
        init {
            // string table setup for this class
            StringLookup.load(CameraHelper::class.java, 156)
        }

        /**
         * These are targets for getSupportedSizeWithScaleRatio, written as long side over short
         * side, so they match a size in either orientation.
         */
        const val cameraScaleRatio169 = 1.7777777777777777
        const val cameraScaleRatio43 = 1.3333333333333333
        /**
         * This is the largest allowed gap, exclusive, between a size's ratio and the target.
         * 854x480 gives 1.77917, about 0.0014 away from the 16:9 value, so it passes; 800x480
         * gives 1.66667 and is dropped.
         */
        const val cameraScaleRatioPrecision = 0.0033333333333333335

        const val minimumCameraPreviewSizeHeight = 240
        const val minimumCameraPreviewSizeWidth = 320

        const val suggestedCameraPreviewSizeHeight = 720
        const val suggestedCameraPreviewSizeWidth = 1280
        /**
         * Their product, 1920 * 1440 = 2,764,800, is the area threshold getCameraMaxPictureSize
         * uses when choosing between the largest 4:3 and 16:9 picture sizes.
         */
        const val suggestedCameraPictureSizeHeight = 1440
        const val suggestedCameraPictureSizeWidth = 1920
        /**
         * NV21 takes the non-YV12 branch of getCameraPreviewCallbackBufferSize, where
         * ImageFormat.getBitsPerPixel reports 12, so 640x480 needs 460,800 bytes.
         */
        const val cameraPreviewFormat = ImageFormat.NV21

        /**
         * Each prefix group bundles a frame rate, a preview width and height, and bitrate caps;
         * the products below are plain Ints, so 200 * 1024 is 204,800.
         */
        const val WEBRTC_DEFAULT_VIDEO_PREVIEW_FRAMERATE = 30
        const val WEBRTC_DEFAULT_VIDEO_PREVIEW_WIDTH = 640
        const val WEBRTC_DEFAULT_VIDEO_PREVIEW_HEIGHT = 480
        const val WEBRTC_DEFAULT_VIDEO_MAX_BITRATE = 1000000
        const val WEBRTC_DEFAULT_AUDIO_MAX_BITRATE = 32000
        
        const val WEBRTC_SS_VIDEO_PREVIEW_FRAMERATE = 30
        const val WEBRTC_SS_VIDEO_PREVIEW_WIDTH = 320
        const val WEBRTC_SS_VIDEO_PREVIEW_HEIGHT = 240
        const val WEBRTC_SS_VIDEO_MAX_BITRATE = 200 * 1024
        const val WEBRTC_SS_AUDIO_MAX_BITRATE = 24 * 1024
        
        const val WEBRTC_OLP_VIDEO_PREVIEW_FRAMERATE = 15
        const val WEBRTC_OLP_VIDEO_PREVIEW_WIDTH = 320
        const val WEBRTC_OLP_VIDEO_PREVIEW_HEIGHT = 240
        const val WEBRTC_OLP_VIDEO_MAX_BITRATE = 75 * 1024
        const val WEBRTC_OLP_AUDIO_MAX_BITRATE = 16 * 1024
        
        const val VP8_DEFAULT_VIDEO_PREVIEW_FRAMERATE = 15
        const val VP8_DEFAULT_VIDEO_PREVIEW_WIDTH = 320
        const val VP8_DEFAULT_VIDEO_PREVIEW_HEIGHT = 240
        const val VP8_DEFAULT_VIDEO_PREVIEW_BITRATE = 75 * 1024

        const val suggestedCameraPhotoFileCompressionRatio = 50

        /**
         * This has no Kotlin body, so the native library that provides it must be loaded before
         * the first call, or the JVM throws UnsatisfiedLinkError; the same holds for
         * rescaleNV21NearestNeighbourJNI.
         */
        @JvmStatic
        external fun trimYuv420888PaddingJNI(
            input: ByteArray,
            inputPadding: Int,
            output: ByteArray,
            outputPadding: Int,
            inputWidth: Int,
            inputHeight: Int,
            inputPlane: Int,
            buffer: ByteArray,
            bufferSize: Int
        )
        
        @JvmStatic
        external fun rescaleNV21NearestNeighbourJNI(
            srcWidth: Int,
            srcHeight: Int,
            dataSrc: ByteArray,
            dstWidth: Int,
            dstHeight: Int,
            dataDst: ByteArray)
        
        /**
         * Ordering the sides makes a size and its rotation give the same ratio, at least 1 for
         * positive sides: 1280x720 and 720x1280 both give 1.7778, and a square goes through the
         * else branch to 1.0. A zero side gives Infinity, or NaN when both are zero, because the
         * division is in doubles.
         */
        @JvmStatic
        fun getCameraRatio(cameraWidth: Int, cameraHeight: Int): Double {
            var longSide = 0.0;
            var shortSide = 0.0;
            if (cameraWidth > cameraHeight) {
                longSide = cameraWidth.toDouble();
                shortSide = cameraHeight.toDouble();
            } else {
                longSide = cameraHeight.toDouble();
                shortSide = cameraWidth.toDouble();
            }
            
            val ratio = longSide / shortSide
            Timber.d(StringLookup.get(37724) + cameraWidth + StringLookup.get(37725) + cameraHeight + StringLookup.get(37726) + ratio)
            
            return ratio;
        }
        
        /**
         * Returns a new list, in input order, of the sizes whose ratio lies strictly within
         * cameraScaleRatioPrecision of bestScaleRatio. An empty input or no match gives an empty
         * list, which leaves the callers' loops nothing to pick.
         */
        @JvmStatic
        private fun getSupportedSizeWithScaleRatio(
            supportedSizes: List<Camera.Size>,
            bestScaleRatio: Double
        ): List<Camera.Size> {
            val filtratedSizes = ArrayList<Camera.Size>()
            filtratedSizes.clear()

            for (supportedSize in supportedSizes) {
                val sizeScaleRatio = abs(getCameraRatio(supportedSize.width, supportedSize.height) - bestScaleRatio)
                if (sizeScaleRatio < cameraScaleRatioPrecision) {
                    filtratedSizes.add(supportedSize)
                }
            }

            Timber.d(StringLookup.get(37698) + supportedSizes + StringLookup.get(37699) + filtratedSizes)
            return filtratedSizes
        }
        
        /**
         * Returns the largest-area size at bestScaleRatio that fits inside photoWidth x
         * photoHeight. If none fits, it returns the largest one at that ratio, and null if the
         * camera lists none at that ratio. With 16:9 and sizes 1920x1080, 1280x720 and 640x360, a
         * 1000x500 request gives 640x360; a 320x180 request fits nothing and falls back to
         * 1920x1080.
         */
        @JvmStatic
        fun getCameraBestPreviewSize(
            cameraParameters: Camera.Parameters,
            photoWidth: Int,
            photoHeight: Int,
            bestScaleRatio: Double
        ): Camera.Size? {
            val supportedPreviewSizes = cameraParameters.supportedPreviewSizes
            val filtratedSizes = getSupportedSizeWithScaleRatio(supportedPreviewSizes, bestScaleRatio)
            var bestSize: Camera.Size? = null

            // find the largest resolution that fits within the requested one
            for (size in filtratedSizes) {
                // Width is compared with width and height with height, with no rotation, so a
                // 720x1280 request rejects 1280x720. On equal areas, the strict comparison below
                // keeps the earlier size.
                if (size.width <= photoWidth && size.height <= photoHeight) {
                    if (bestSize == null) {
                        bestSize = size
                    } else {
                        val bestArea = bestSize.width * bestSize.height
                        val thisArea = size.width * size.height
                        if (thisArea > bestArea) {
                            bestSize = size
                        }
                    }
                }
            }

            // none fits - fall back to the largest one
            if (bestSize == null) {
                // This is the same largest-area scan without the fit check, reached only when the
                // first pass picked nothing.
                for (size in filtratedSizes) {
                    if (bestSize == null) {
                        bestSize = size
                    } else {
                        val bestArea = bestSize.width * bestSize.height
                        val thisArea = size.width * size.height
                        if (thisArea > bestArea) {
                            bestSize = size
                        }
                    }
                }
            }

            Timber.d(StringLookup.get(37710) + photoWidth + StringLookup.get(37711) + photoHeight + StringLookup.get(37712) + bestSize?.asString())
            return bestSize
        }

        /**
         * Prefers the largest 4:3 picture size unless it is under the suggested picture area while
         * the largest 16:9 size meets it. It returns null only when no listed size is near either
         * ratio.
         */
        @JvmStatic
        fun getCameraMaxPictureSize(cameraParameters: Camera.Parameters): Camera.Size? {
            // maximum photo supported by the camera.

            // only 4:3 and 16:9 picture sizes are considered
            val bestRatio = cameraScaleRatio43
            // Going by the arguments, filtered169Sizes holds the 4:3 matches and filtered34Sizes
            // the 16:9 ones. So biggest34Size ends up as the largest 4:3 size and biggest169Size
            // as the largest 16:9 size.
            val filtered169Sizes = getSupportedSizeWithScaleRatio(
                cameraParameters.supportedPictureSizes,
                bestRatio
            )
            val filtered34Sizes = getSupportedSizeWithScaleRatio(
                cameraParameters.supportedPictureSizes,
                cameraScaleRatio169
            )

            var biggest34Size: Camera.Size? = null
            for (size in filtered169Sizes) {
                if (biggest34Size == null) {
                    biggest34Size = size
                } else {
                    val bestArea = biggest34Size.width * biggest34Size.height
                    val thisArea = size.width * size.height

                    if (thisArea > bestArea) {
                        biggest34Size = size
                    }
                }
            }

            var biggest169Size: Camera.Size? = null
            for (size in filtered34Sizes) {
                if (biggest169Size == null) {
                    biggest169Size = size
                } else {
                    val bestArea = biggest169Size.width * biggest169Size.height
                    val thisArea = size.width * size.height

                    if (thisArea > bestArea) {
                        biggest169Size = size
                    }
                }
            }

            var bestSize: Camera.Size?
            if (biggest34Size != null && biggest169Size != null) {
                // both ratios available, check which one to choose:
                val area169 = biggest34Size.width * biggest34Size.height
                // area169 is the area of the largest 4:3 size and area34 that of the largest 16:9
                // size. With a threshold of 2,764,800, a 4:3 maximum of 1600x1200 (1,920,000)
                // beside a 16:9 maximum of 2560x1440 (3,686,400) switches to 16:9. A 4:3 maximum
                // of 2048x1536 (3,145,728) stays, and if both fall short, 4:3 stays.
                val area34 = biggest169Size.width * biggest169Size.height
                bestSize = biggest34Size
                if (area169 < suggestedCameraPictureSizeHeight * suggestedCameraPictureSizeWidth) {
                    if (area34 >= suggestedCameraPictureSizeHeight * suggestedCameraPictureSizeWidth) {
                        // 4:3 is too small, 16:9 is big enough - take the 16:9
                        bestSize = biggest169Size
                    }
                }
            } else {
                // take whichever one is available, 4:3 first
                bestSize = biggest34Size
                if (bestSize == null) {
                    bestSize = biggest169Size
                }
            }

            val sizeSeparator = StringLookup.get(37716)
            val sizePrefix = StringLookup.get(37717)
            Timber.d(StringLookup.get(37715)
                + (if (biggest34Size != null) sizePrefix + biggest34Size.height + sizeSeparator + biggest34Size.width + "]" else null)
                + StringLookup.get(37718)
                + (if (biggest169Size != null) sizePrefix + biggest169Size.height + sizeSeparator + biggest169Size.width + "]" else null)
                + StringLookup.get(37719)
                + bestSize)
            return bestSize
        }

        /**
         * Returns the bytes one preview frame needs. For YV12, the luma stride is rounded up to a
         * multiple of 16 and the chroma stride is half of it, rounded again: 320x240 gives 76,800
         * + 2 * 19,200 = 115,200. Every other format uses width * height * bits per pixel / 8 in
         * Int arithmetic.
         */
        @JvmStatic
        fun getCameraPreviewCallbackBufferSize(format: Int, width: Int, height: Int): Int {
            val bufferSize: Int
            if (format == ImageFormat.YV12) {
                // For YV12, stride must be a multiple of 16 bytes.
                val stride = (ceil(width / 16.0)).toInt() * 16
                // stride / 2 is Int division before the double division, so width 330 gives stride
                // 336, then 168, then ceil(10.5) = 11, so cStride is 176.
                val cStride = (ceil(stride / 2 / 16.0).toInt()) * 16
                val frameSize = stride * height
                val qFrameSize = cStride * height / 2
                bufferSize = frameSize + 2 * qFrameSize
            } else {
                bufferSize = width * height * ImageFormat.getBitsPerPixel(format) / 8
            }

            Timber.d("[" + hashCode() + StringLookup.get(37720) + bufferSize + StringLookup.get(37721) + format + StringLookup.get(37722) + width + StringLookup.get(37723) + height)
            return bufferSize
        }

        /**
         * Builds one text report. After a looked-up header, it adds either a looked-up notice when
         * the permission check fails, or, for each index below Camera.getNumberOfCameras(), the
         * index and the string form of a CameraWrapper. Each wrapper is closed before the next is
         * created.
         */
        @JvmStatic
        fun getAllCameraInfo(permissionsComponent: PermissionsComponent): String {
            val cameraInfo = StringBuilder(StringLookup.get(37701))
            try {
                if (!permissionsComponent.hasPermission(StringLookup.get(37702))) {
                    cameraInfo.append(StringLookup.get(37703))
                } else {
                    val cameraNumbers = Camera.getNumberOfCameras()
                    for (i in 0 until cameraNumbers) {
                        val earlierCreatedCamera = CameraWrapper(i)
                        earlierCreatedCamera.init(320, 240, 1.3333333333333333)
                        cameraInfo.append(StringLookup.get(37704))
                        cameraInfo.append(i)
                        cameraInfo.append(earlierCreatedCamera)
                        earlierCreatedCamera.close()
                    }
                }
                cameraInfo.append(StringLookup.get(37705))
            } catch (ex: Exception) {
                val prefix = StringLookup.get(37706)
                Timber.w(prefix + ex.toString())
                cameraInfo.append(prefix)
                cameraInfo.append(ex.toString())
            }

            return cameraInfo.toString()
        }

        /**
         * Fits a preview with ratio cameraRatio inside the screen, with its long side on the
         * screen's longer axis, then scales it by multiplicateBy and centers it. Portrait
         * 1080x2340 at 16:9 gives 1080 * 1.7778 = 1920, which is not above 2340, so the result is
         * 1080x1920 with top and bottom margins of 210. Equal sides take the landscape branch.
         */
        @JvmStatic
        fun getViewMaxPreviewSize(screenWidth: Int, screenHeight: Int, cameraRatio: Double, multiplicateBy : Double): ImageSize {
            var width = 0.0;
            var height = 0.0;
            if (screenWidth < screenHeight) {
                // calculate next dimension
                // already in portrait mode
                val tempWidth = screenWidth * cameraRatio;
                // Height limits here: portrait 1080x1800 at 16:9 gives 1920 > 1800, so height is
                // 1800 and width 1012.5, which truncates to 1012, with side margins of 33.
                if (tempWidth > screenHeight) {
                    // So we are fitting height with respect to camera details:

                    // first set height as max (of preview view)
                    height = screenHeight.toDouble();
                    // then scale width (deducted from height) to camera ratio:
                    width = height / cameraRatio;

                } else {
                    // So we are fitting width with respect to camera details:

                    // first set width as max (of preview view)
                    width = screenWidth.toDouble();
                    // then scale height (deducted from width) to camera ratio:
                    height = width * cameraRatio;
                }
            } else {
                // landscape mode:
                val tempHeight = screenHeight * cameraRatio;

                // A 2340x1080 screen gives 1920, not above 2340, so the result is 1080 high and
                // 1920 wide; a 1600x1080 screen instead limits on width, giving height 900 and top
                // margin 90.
                if (tempHeight > screenWidth) {
                    // So we are fitting width with respect to camera details:

                    // first set width as max (of preview view)
                    width = screenWidth.toDouble();
                    // then scale height (deducted from width) to camera ratio:
                    height = width / cameraRatio;
                } else {
                    // So we are fitting height with respect to camera details:

                    // first set height as max (of preview view)
                    height = screenHeight.toDouble();
                    // then scale width (deducted from height) to camera ratio:
                    width = height * cameraRatio;
                }
            }

            // Scaling comes after fitting and before the margins are computed, so the preview
            // stays centered. A factor of 0.5 on 1080x1920 in a 1080x2340 screen gives 540x960
            // with margins of 270 and 690, and a factor above 1 makes the margins negative.
            width *= multiplicateBy;
            height *= multiplicateBy;
            val leftOffset = (screenWidth - width) / 2;
            val topOffset = (screenHeight - height) / 2;

            val resultSize = ImageSize(
                width = width.toInt(),
                height = height.toInt(),
                marginTop = topOffset.toInt(),
                marginBottom = topOffset.toInt(),
                marginLeft = leftOffset.toInt(),
                marginRight = leftOffset.toInt()
            )

            Timber.d(StringLookup.get(37731) + cameraRatio + StringLookup.get(37732) + screenWidth + StringLookup.get(37733) + screenHeight + StringLookup.get(37734)
                + multiplicateBy + StringLookup.get(37735) + resultSize)
            return resultSize
        }

        /**
         * Fills the screen's long axis and derives the other side from cameraRatio without
         * checking it against the screen. On a portrait 1080x2340 screen at 16:9, width is
         * 1316.25, so both side margins are -118 and the preview overflows evenly. On a 1080x1440
         * screen, width is 810 and the margins are 135.
         */
        @JvmStatic
        fun getViewMaxFullscreenPreviewSize(screenWidth: Int, screenHeight: Int, cameraRatio: Double): ImageSize {
            var width = 0.0;
            var height = 0.0;
            if (screenWidth < screenHeight) {
                // portrait mode:
                // calculate preview dimensions:
                height = screenHeight.toDouble();
                width = height / cameraRatio;
            } else {
                // landscape mode:

                // calculate preview dimensions:
                width = screenWidth.toDouble();
                height = width / cameraRatio;
            }

            val leftOffset = (screenWidth - width) / 2;
            val topOffset = (screenHeight - height) / 2;

            val resultSize = ImageSize(
                width = width.toInt(),
                height = height.toInt(),
                marginTop = topOffset.toInt(),
                marginBottom = topOffset.toInt(),
                marginLeft = leftOffset.toInt(),
                marginRight = leftOffset.toInt()
            )

            Timber.d(StringLookup.get(37727) + cameraRatio + StringLookup.get(37728) + screenWidth + StringLookup.get(37729) + screenHeight + StringLookup.get(37730) + resultSize)
            return resultSize
        }
    }
}
