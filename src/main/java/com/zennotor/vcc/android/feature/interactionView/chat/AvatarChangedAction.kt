/*
 * Chat action that carries a new avatar type and optional avatar data.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.feature.interactionView.video.AvatarType
import com.zennotor.vcc.shared.interaction.avatars.AvatarData

internal data class AvatarChangedAction(val avatarType: AvatarType, val avatarData: AvatarData?) : ChatActionModel
