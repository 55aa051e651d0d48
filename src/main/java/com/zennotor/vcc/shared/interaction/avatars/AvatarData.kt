/*
 * Holds one avatar as up to three image buffers, one per AvatarImageSize.
 */
package com.zennotor.vcc.shared.interaction.avatars

import strings.StringLookup

class AvatarData(
    private val largeImage: ByteArray? = null,
    private val mediumImage: ByteArray? = null,
    private val smallImage: ByteArray? = null
) {
    /**
     * True only when all three sizes are present, so a partial download counts as unavailable.
     */
    fun isAvailable(): Boolean = largeImage != null && mediumImage != null && smallImage != null

    fun getImageBuffer(size: AvatarImageSize): ByteArray? {
        return when (size) {
            AvatarImageSize.Small -> smallImage
            AvatarImageSize.Medium -> mediumImage
            AvatarImageSize.Large -> largeImage
            else -> throw IllegalArgumentException(StringLookup.get(21367) + size)
        }
    }
}
