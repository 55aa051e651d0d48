/*
 * Contract with two calls for maximizing and minimizing a video preview.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation

interface OLPVideoListener {
    fun maximizePreview()
    fun minimizePreview()
}
