/*
 * Plays a sound on request and frees its resources on release.
 */
package com.zennotor.vcc.android.components.sound

interface Sound {
    fun play()
    fun release()
}
