/*
 * Serializable tile holding filter groups of article filter items, an article list and an optional
 * url; it extends the base tile without arguments, so the inherited text fields keep their
 * defaults.
 */
package com.sc.core_model.entities

import kotlinx.serialization.Serializable
import strings2.StringDecoder

@Serializable
data class HouseViewsTileEntity(
    val filter: Map<String?, List<ArticleFilterItemEntity?>?>?,
    val articles: List<ArticleItemEntity?>?,
    val url: String? = null
) : MOVGTileEntity() {
    /**
     * Joins decoded fixed text pieces around filter, articles and url; the inherited base fields
     * are not included.
     */
    override fun toString(): String {
        return StringDecoder.decode(0x10d4) + filter + StringDecoder.decode(0x10d5) + articles + StringDecoder.decode(
            0x10d6
        ) + url + StringDecoder.decode(
            0x10d7
        )
    }
}
