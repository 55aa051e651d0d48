/*
 * Both callbacks default to doing nothing, so implementers override only the updates they display.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView

interface AudioView : MvpView<BaseAudioViewState>
{
    fun onTimerUpdated(time: String) = Unit
    fun onChangeConsultantInfo(receivedMessageData: String, consultantName: String) = Unit
}
