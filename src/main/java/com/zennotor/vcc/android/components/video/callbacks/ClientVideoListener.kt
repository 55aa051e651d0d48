/*
 * Callbacks for the client's own video starting and pausing.
 */
package com.zennotor.vcc.android.components.video.callbacks

interface ClientVideoListener {
    fun clientVideoStarted()

    fun clientVideoPaused()
}
