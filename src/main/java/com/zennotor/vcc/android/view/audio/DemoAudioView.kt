/*
 * Demo audio view whose media, speaker, microphone and chat operations are all empty, so calls to
 * them change nothing.
 */
package com.zennotor.vcc.android.view.audio

import android.content.Context
import android.util.AttributeSet

/**
 * Passes its constructor arguments unchanged to the contract package's BaseAudioView.
 */
class DemoAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.zennotor.vcc.android.activities.audio.contract.BaseAudioView(context, attrs, defStyle)
{
    override fun enableMediaButtons() { }

    override fun disableMediaButtons() { }

    override fun changeSpeakerOutput() { }

    override fun turnOffSpeakerphone() { }

    override fun setNewChatMessageNotification() { }

    override fun clearNewChatMessageNotification() { }

    override fun toggleMicrophone() { }

    override fun toggleChat() { }

}
