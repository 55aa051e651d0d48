/*
 * Selects which of the three buffers AvatarData.getImageBuffer returns.
 */
package com.zennotor.vcc.shared.interaction.avatars

enum class AvatarImageSize {
    Small,
    Medium,
    Large
}
