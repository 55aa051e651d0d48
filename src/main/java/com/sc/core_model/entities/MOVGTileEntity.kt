/*
 * Base serializable tile that other tile entities extend, carrying five text fields.
 */
package com.sc.core_model.entities

import kotlinx.serialization.Serializable
import strings2.StringDecoder

@Serializable
open class MOVGTileEntity(
    val titleType: String = StringDecoder.decode(64430),
    val name: String = StringDecoder.decode(64430),
    val type: String = StringDecoder.decode(64430),
    val description: String = StringDecoder.decode(64430),
    val image: String = StringDecoder.decode(64430)
)
