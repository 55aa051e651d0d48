/*
 * Turns encoded image bytes into a JPEG of a requested size that is upright and optionally
 * mirrored. compressAndFixOrientation first reads only the image bounds, to turn the requested
 * size to match the source's shape, and then reads the EXIF orientation. It then decodes the
 * pixels and passes them through resizeBitmap, rotateBitmapIfNeeded and mirrorBitmapIfNeeded in
 * that order before compressing. Resizing comes before rotation, so with a 90- or 270-degree EXIF
 * orientation the output sides end up swapped relative to the requested size.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.os.Build

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber

import java.io.ByteArrayOutputStream

import strings.StringLookup

import kotlin.math.max
import kotlin.math.min

class LivebankImageProcessor @Inject constructor() : ImageProcessor {

    private fun getOrientation(target: ByteArray): Int {
        // Reading EXIF from a stream needs API 24. On older versions this returns 0, which equals
        // ORIENTATION_UNDEFINED, so no rotation is applied.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val exif = ExifInterface(target.inputStream())
            // If the attribute is absent, ORIENTATION_NORMAL is returned, which also leaves the
            // bitmap unrotated.
            exif.getAttributeInt(StringLookup.get(11889), ExifInterface.ORIENTATION_NORMAL)
        } else {
            Timber.d(StringLookup.get(11890))
            0
        }
    }

    /**
     * Builds the transform that undoes each EXIF orientation. Orientations not listed, such as
     * NORMAL and UNDEFINED, give the identity matrix. Transpose and transverse each combine a
     * quarter turn with a horizontal flip.
     */
    private fun getRotationMatrix(orientation: Int): Matrix {
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.setRotate(180f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
        }

        return matrix
    }

    /**
     * Flips the bitmap left to right when asked. The input is recycled once the copy exists, so
     * callers must use only the returned bitmap.
     */
    private fun mirrorBitmapIfNeeded(bitmap: Bitmap, isPhotoBackFrontMirror: Boolean): Bitmap {
        var mirroredBitmap = bitmap

        if (isPhotoBackFrontMirror) {
            mirroredBitmap = run {
                val matrix = Matrix()
                matrix.preScale(-1f, 1f)

                val mirrored = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                bitmap.recycle()
                mirrored
            }
        }

        return mirroredBitmap
    }

    private fun resizeBitmap(inWidth: Int, inHeight:Int, outWidth: Int, outHeight: Int, bitmap: Bitmap): Bitmap {
        Timber.d(StringLookup.get(11892) + inWidth + StringLookup.get(11893) + inHeight + StringLookup.get(11894) + outWidth + StringLookup.get(11895) + outHeight + StringLookup.get(11896) + bitmap)
        // Equal ratios mean the aspect is kept, so a plain scale is enough; for example, 4000x3000
        // to 1600x1200 gives 2.5 on both sides. Otherwise the image is scaled to cover the output
        // and then centre-cropped.
        return if (inWidth / outWidth.toFloat() == inHeight / outHeight.toFloat()) {
            Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true)
        } else {
            resizeBitmapFitXY(inWidth, inHeight, outWidth, outHeight, bitmap)
        }
    }

    /**
     * Scales the bitmap to cover the whole output, with one side matching the output and the other
     * side centred and cropped. For example, 4000x3000 into 1600x1000 gives scale 1600/4000 =
     * 0.4, a drawn height of 1200, and dy = -100.
     */
    private fun resizeBitmapFitXY(inWidth: Int, inHeight: Int, outWidth: Int, outHeight: Int, bitmap: Bitmap): Bitmap {
        Timber.d(StringLookup.get(11898) + inWidth + StringLookup.get(11899) + inHeight + StringLookup.get(11900) + outWidth + StringLookup.get(11901) + outHeight + StringLookup.get(11902) + bitmap)
        val outImage = Bitmap.createBitmap(
            outWidth,
            outHeight,
            Bitmap.Config.ARGB_8888
        )
        val ratioX = bitmap.width.toFloat()
        val ratioY = bitmap.height.toFloat()
        val canvas = Canvas(outImage)

        var scale: Float
        var dx = 0f
        var dy = 0f

        // The larger scale factor is chosen so the drawn image covers the whole output. For
        // example, 4000x3000 into 1000x1600 picks 1600/3000 ≈ 0.533, which gives a drawn width of
        // about 2133 and dx ≈ -567.
        if (outHeight / ratioY > outWidth / ratioX) {
            scale = outHeight / ratioY
            dx = (outWidth - ratioX * scale) / 2.0f
        } else {
            scale = outWidth / ratioX
            dy = (outHeight - ratioY * scale) / 2.0f
        }

        val matrix = Matrix()
        matrix.postTranslate(dx, dy)
        // preScale places the scale before the translation, so pixels are scaled first and then
        // shifted by dx and dy in output coordinates.
        matrix.preScale(scale, scale)

        val paint = Paint()
        paint.isFilterBitmap = true
        canvas.drawBitmap(bitmap, matrix, paint)
        return outImage
    }

    private fun rotateBitmapIfNeeded(bitmap: Bitmap, orientation: Int): Bitmap {
        // Only an orientation other than NORMAL or UNDEFINED creates a new bitmap, and in that
        // case the input is recycled.
        return if (orientation != ExifInterface.ORIENTATION_NORMAL && orientation != ExifInterface.ORIENTATION_UNDEFINED) {
            val matrix = getRotationMatrix(orientation)
            val modifiedBitmap =
                Bitmap.createBitmap(
                    bitmap,
                    0, 0, bitmap.width, bitmap.height, matrix, true
                )
            bitmap.recycle()

            modifiedBitmap
        } else {
            bitmap
        }
    }

    override fun compressAndFixOrientation(target: ByteArray, width: Int, height: Int, quality: Int, mirror: Boolean): ByteArray {
        Timber.d(StringLookup.get(11906) + target.toString() + StringLookup.get(11907) + width + StringLookup.get(11908) + height + StringLookup.get(11909) + quality + StringLookup.get(11910) + mirror)

        // read metadata
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels are
        // decoded.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(target, 0, target.size, options)

        Timber.d(StringLookup.get(11911) + target + StringLookup.get(11907) + options.outWidth + StringLookup.get(11908) + options.outHeight + StringLookup.get(11909) + quality)

        val outFixWidth: Int
        val outFixHeight: Int

        // The requested sides are swapped to fit the source's shape. A 3000x4000 portrait source
        // with width 1600 and height 1200 gets 1200x1600, while a landscape or square source gets
        // 1600x1200.
        if (options.outWidth < options.outHeight) {
            outFixWidth = min(width, height)
            outFixHeight = max(width, height)
        } else {
            outFixWidth = max(width, height)
            outFixHeight = min(width, height)
        }

        val orientation = getOrientation(target)

        // read image
        val opt = BitmapFactory.Options()
        // A new Options object is used so this decode produces the full pixels.
        val bitmap: Bitmap = BitmapFactory.decodeByteArray(target, 0, target.size, opt)

        Timber.d(StringLookup.get(11912) + target + StringLookup.get(11907) + opt.outWidth + StringLookup.get(11908) + opt.outHeight + StringLookup.get(11909) + quality)

        // crop / scale / rotate / compress image
        val croppedBitmap = resizeBitmap(
            inWidth = options.outWidth,
            inHeight = options.outHeight,
            outWidth = outFixWidth,
            outHeight = outFixHeight,
            bitmap = bitmap
        )

        val rotatedBitmap = rotateBitmapIfNeeded(croppedBitmap, orientation)

        val mirroredBitmap = mirrorBitmapIfNeeded(rotatedBitmap, mirror)

        val stream = ByteArrayOutputStream()
        mirroredBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)

        bitmap.recycle()
        croppedBitmap.recycle()
        rotatedBitmap.recycle()
        mirroredBitmap.recycle()

        return stream.toByteArray()
    }
}
