package com.zalmevio.ocr.plugin.zalmevio_ocr

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.IOException

object ImageProcessor {
    @JvmStatic
    fun Bitmap?.toBase64Jpeg(): String? {
        val bitmap = this
        if (bitmap == null) {
            return null
        }
        val baos = ByteArrayOutputStream()
        try {
            // Quality 100 keeps the most detail but gives the largest JPEG. Base64.DEFAULT adds
            // line breaks to the output.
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
        // 定义锐化核矩阵
        val kernel = intArrayOf(
            -1, -1, -1,
            -1,  9, -1,
            -1, -1, -1
        )

        val width: Int = bitmap.width
        val height: Int = bitmap.height

        // RGB_565 drops alpha and lowers colour depth in the result.
        val sharpenedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        val pixels = IntArray(width * height)

        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val source = pixels.copyOf()

        // The one-pixel border is skipped and keeps its source values.
        for (y in 1 until height - 1) {
            for (x in 1 until width - 1) {
                var r = 0
                var g = 0
                var b = 0

                var i = 0
                for (ky in -1..1) {
                    for (kx in -1..1) {
                        val pixel = source[(y + ky) * width + x + kx]
                        val red: Int = Color.red(pixel)
                        val green: Int = Color.green(pixel)
                        val blue: Int = Color.blue(pixel)

                        // Each product is scaled by 0.3 and truncated. A flat area of value 100
                        // gives 270 - 8*30 = 30, so uniform regions come out at 30% brightness.
                        r += (red * kernel[i] * 0.3f).toInt()
                        g += (green * kernel[i] * 0.3f).toInt()
                        b += (blue * kernel[i] * 0.3f).toInt()
                        i++
                    }
                }

                // 确保结果在0-255范围内
                r = r.coerceIn(0, 255)
                g = g.coerceIn(0, 255)
                b = b.coerceIn(0, 255)

                // 设置新的像素值
                pixels[y * width + x] = Color.argb(255, r, g, b)
            }
        }

        sharpenedBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        // The source bitmap is recycled here; only the returned bitmap stays valid.
        bitmap.recycle()
        return sharpenedBitmap
    }
}
