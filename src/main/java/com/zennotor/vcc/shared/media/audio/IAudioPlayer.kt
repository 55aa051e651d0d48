/*
 * Extends AvStreamPlayer with a pause and resume pair named for audio-focus loss and gain, plus a
 * mutable client phone-call status.
 */
package com.zennotor.vcc.shared.media.audio

import com.zennotor.vcc.android.rest.ClientPhoneCallStatus
import com.zennotor.vcc.shared.media.AvStreamPlayer

interface IAudioPlayer: AvStreamPlayer {
    fun pauseByAudioFocusLost()
    fun unpauseByAudioFocusGained()
    var clientPhoneCallStatusValue: ClientPhoneCallStatus
}
