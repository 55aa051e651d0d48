package com.zennotor.vcc.android.feature.onlinelegitimationprocess

/**
 * Image processor utility
 */
interface ImageProcessor {

    /**
     * Prepares byte array from image source
     *
     * @param target byte array
     * @param width given width
     * @param height given height
     * @param quality given image quality
     * @param mirror whether the output image is mirrored horizontally
     *
     * Method also corrects orientation of a output bitmap
     *
     * @return modified ByteArray containing bitmap image
     */
    fun compressAndFixOrientation(target: ByteArray, width: Int, height: Int, quality: Int, mirror: Boolean = false): ByteArray
}
