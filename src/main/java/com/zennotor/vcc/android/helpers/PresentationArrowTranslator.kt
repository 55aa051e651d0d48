/*
 * Computes the horizontal translation to apply for a given arrow bitmap.
 */
package com.zennotor.vcc.android.helpers

import android.graphics.Bitmap

interface PresentationArrowTranslator {
    fun getTranslationX(arrowBitmap: Bitmap): Int
}
