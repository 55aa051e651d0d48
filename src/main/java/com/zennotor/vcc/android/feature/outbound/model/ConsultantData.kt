/*
 * Holds consultant details: the full name is fixed, while role and avatar are nullable and can be
 * changed.
 */
package com.zennotor.vcc.android.feature.outbound.model

import com.zennotor.vcc.shared.interaction.avatars.AvatarData

data class ConsultantData(
        val fullname: String,
        var role: String?, var avatar: AvatarData?
)
