/*
 * Bundles one captured camera frame's bytes with the preview size and pixel format that describe
 * them. It can be built from a legacy camera callback together with its wrapper, or from an
 * android.media.Image. Both factories leave size and format null when the source gives none: a
 * null wrapper, null parameters, a released wrapper, or a null image. Equality and hashing compare
 * the byte array by its contents, so two captures holding the same bytes match.
 */
package com.zennotor.vcc.shared.media.video

import android.hardware.Camera
import android.media.Image
import com.zennotor.vcc.android.encoding.jpeg.common.ImageSize
import strings.StringLookup

data class CapturedCameraBytes(
    val cameraWrapper: CameraWrapper?,
    val capturedBytes: ByteArray?,
    val previewSize: ImageSize?,
    val previewFormat: Int?
) {

    companion object Creator {
        fun create(
            cameraWrapper: CameraWrapper?,
            capturedBytes: ByteArray?
        ): CapturedCameraBytes {
            val params: Camera.Parameters? = cameraWrapper?.parameters
            val previewSize: ImageSize?
            val previewFormat: Int?
            if (params == null || (cameraWrapper?.isReleased == true)) {
                previewSize = null
                previewFormat = null
            } else {
                val par = params!!
                // Size and format are copied out of the parameters, so later changes to the camera
                // do not alter this capture.
                previewSize = ImageSize(
                    width = par.previewSize.width,
                    height = par.previewSize.height
                )
                previewFormat = par.previewFormat
            }
            return CapturedCameraBytes(
                cameraWrapper = cameraWrapper,
                capturedBytes = capturedBytes,
                previewSize = previewSize,
                previewFormat = previewFormat
            )
        }

        /**
         * The Image path never has a wrapper, so cameraWrapper is always null here.
         */
        fun create(image: Image?): CapturedCameraBytes {
            val imageBytes: ByteArray?
            val previewSize: ImageSize?
            val previewFormat: Int?
            if (image == null) {
                imageBytes = null;
                previewSize = null;
                previewFormat = null;
            } else {
                // Only the first plane's bytes are taken, so for multi-plane formats the
                // other planes are not carried.
                val buffer = image.planes[0].buffer.duplicate();
                // The duplicate shares the plane's data but has its own position, so the get()
                // below does not move the image's buffer. remaining() sizes the copy from that
                // position to the limit.
                val bytes = ByteArray(buffer.remaining());
                buffer.get(bytes);
                imageBytes = bytes;
                previewSize = ImageSize(
                    width = image.width,
                    height = image.height
                );
                previewFormat = image.format;
            }
            return CapturedCameraBytes(
                cameraWrapper = null,
                capturedBytes = imageBytes,
                previewSize = previewSize,
                previewFormat = previewFormat,
            )
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CapturedCameraBytes

        if (cameraWrapper != other.cameraWrapper) return false
        // The default data-class equals would compare arrays by reference. Here they are compared
        // by content, and two null arrays count as equal.
        if (capturedBytes != null) {
            if (other.capturedBytes == null) return false
            if (!capturedBytes.contentEquals(other.capturedBytes)) return false
        } else if (other.capturedBytes != null) return false
        if (previewSize != other.previewSize) return false
        if (previewFormat != other.previewFormat) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cameraWrapper?.hashCode() ?: 0
        // contentHashCode keeps the hash consistent with the content-based equals above.
        result = 31 * result + (capturedBytes?.contentHashCode() ?: 0)
        result = 31 * result + (previewSize?.hashCode() ?: 0)
        // The format Int is used directly as its own hash, and null contributes 0.
        result = 31 * result + (previewFormat ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString lists every byte, so for a full frame this string can be very long.
        return StringLookup.get(25263) + cameraWrapper + StringLookup.get(25264) + capturedBytes?.contentToString() +
            StringLookup.get(25265) + previewSize + StringLookup.get(25266) + previewFormat + ")"
    }

}
