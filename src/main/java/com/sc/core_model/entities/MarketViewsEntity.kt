/*
 * Serializable pairing of a market-view tile and a house-view tile, tagged with a language code
 * that defaults to a decoded string when absent.
 */
package com.sc.core_model.entities

import kotlinx.serialization.Serializable
import strings2.StringDecoder

@Serializable
data class MarketViewsEntity(
    val lang: String = StringDecoder.decode(59283),
    val marketViewTile: MarketViewsTileEntity,
    val houseViewTile: HouseViewsTileEntity,
)
