/*
 * Shrinks a bitmap to a tenth of its width and height, blurs it with RenderScript's intrinsic blur
 * and returns the small blurred copy. Each call creates and destroys its own RenderScript context,
 * script and allocations, so no state is kept between calls.
 */
package com.zennotor.vcc.android.view.util.blur

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import strings.StringLookup

object Blur {
    private const val BITMAP_SCALE = 0.0f
    private const val BLUR_RADIUS = 0.0f

    init {
        StringLookup.register(Blur::class.java, 493)
    }

    fun blurImage(context: Context, image: Bitmap): Bitmap {
        // For example, 500×300 becomes 50×30. A side under 5 pixels rounds to 0, and
        // createScaledBitmap rejects a zero size.
        val width = Math.round(image.width * 0.1f)
        val height = Math.round(image.height * 0.1f)

        val inputBitmap = Bitmap.createScaledBitmap(image, width, height, false)
        val outputBitmap = Bitmap.createBitmap(inputBitmap)

        val rs = RenderScript.create(context)
        val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
        val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)

        // ScriptIntrinsicBlur accepts radii up to 25, so 20 is within range.
        theIntrinsic.setRadius(20f)
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        tmpOut.copyTo(outputBitmap)

        // The allocations and the script are freed only after the result has been copied into
        // outputBitmap.
        tmpIn.destroy()
        tmpOut.destroy()
        theIntrinsic.destroy()
        rs.destroy()

        return outputBitmap
    }
}
