/*
 * Callbacks for opening chat from audio mode and requesting audio permission.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

interface AudioViewListener
{
    fun onAudioOpenChat()

    fun askForAudioPermission()
}
