/*
 * Extends the MVP view for BaseVideoViewState with three callbacks whose empty default bodies make
 * overriding them optional.
 */
package com.zennotor.vcc.android.feature.interactionView.video

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.shared.interaction.avatars.AvatarData

interface VideoView : MvpView<BaseVideoViewState> {
    fun onAvatarChanged(type: AvatarType, data: AvatarData) {}
    fun onTimerUpdated(time: String) {}
    fun onChangeConsultantInfo(name: String, title: String) {}
}
