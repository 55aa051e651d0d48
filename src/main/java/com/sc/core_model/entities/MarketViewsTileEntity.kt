/*
 * Serializable market-view tile, a MOVGTileEntity subtype, carrying an article list plus filter
 * items grouped under string keys.
 */
package com.sc.core_model.entities

import kotlinx.serialization.Serializable

@Serializable
data class MarketViewsTileEntity(
    val filter: Map<String, List<ArticleFilterItemEntity>>,
    val articles: List<ArticleItemEntity>,
): MOVGTileEntity()
