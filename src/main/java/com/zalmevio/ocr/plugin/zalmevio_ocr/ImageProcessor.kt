/*
 * Turns bitmaps into Base64 JPEG text or into sharpened copies, both as extension functions on one
 * object. Each function recycles the bitmap it receives, so a caller must not draw or reuse that
 * bitmap after the call.
 */
package com.zalmevio.ocr.plugin.zalmevio_ocr

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.math.roundToInt

object ImageProcessor {
    @JvmStatic
    fun Bitmap?.toBase64Jpeg(): String? {
        val bitmap = this
        if (bitmap == null) {
            return null
        }
        val baos = ByteArrayOutputStream()
        try {
            // Quality 100 keeps the most detail; Base64.DEFAULT below also wraps the encoded
            // output with line breaks.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            baos.flush()
            baos.close()
            // 转换为字节数组
            val byteArray = baos.toByteArray()
            // 转换为Base64字符串
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs on success and failure alike, so the input is recycled even when null is
            // returned; closing a ByteArrayOutputStream has no effect, so closing it twice changes
            // nothing.
            bitmap.recycle()
            try {
                baos.flush()
                baos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    @JvmStatic
    fun Bitmap.sharpen(): Bitmap {
        val bitmap = this
        // 定义锐化核矩阵: the pixel plus 0.3 of its difference from the 8 around it, so the weights
        // sum to 1 and a uniform region keeps its value.
        val kernel = floatArrayOf(
            -0.3f, -0.3f, -0.3f,
            -0.3f,  3.4f, -0.3f,
            -0.3f, -0.3f, -0.3f
        )

        val width: Int = bitmap.width
        val height: Int = bitmap.height

        // RGB_565 stores no alpha and fewer colour bits, so every output pixel is opaque.
        val sharpenedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        val pixels = IntArray(width * height)

        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // The sums read this unmodified copy, so a pixel that is already sharpened never feeds
        // into its neighbour's result.
        val source = pixels.copyOf()

        // Skipping the first and last rows and columns keeps the 3x3 window inside the image;
        // border pixels keep their original colour in pixels.
        for (y in 1 until height - 1) {
            for (x in 1 until width - 1) {
                var r = 0f
                var g = 0f
                var b = 0f

                var i = 0
                for (ky in -1..1) {
                    for (kx in -1..1) {
                        val pixel = source[(y + ky) * width + x + kx]
                        val red: Int = Color.red(pixel)
                        val green: Int = Color.green(pixel)
                        val blue: Int = Color.blue(pixel)

                        // Example: a centre of 200 with eight neighbours of 100 gives 3.4*200 -
                        // 0.3*800 = 440, which the clamp below cuts to 255.
                        r += red * kernel[i]
                        g += green * kernel[i]
                        b += blue * kernel[i]
                        i++
                    }
                }

                // 确保结果在0-255范围内
                r = r.coerceIn(0f, 255f)
                g = g.coerceIn(0f, 255f)
                b = b.coerceIn(0f, 255f)

                // 设置新的像素值
                pixels[y * width + x] = Color.argb(255, r.roundToInt(), g.roundToInt(), b.roundToInt())
            }
        }

        sharpenedBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        bitmap.recycle()
        return sharpenedBitmap
    }
}
