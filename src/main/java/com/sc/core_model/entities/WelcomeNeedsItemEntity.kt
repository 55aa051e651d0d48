package com.sc.core_model.entities

import kotlinx.serialization.Serializable
import strings2.StringDecoder

/**
 * Absent keys take the shared StringDecoder.decode(7663) default, so every field can hold the same value.
 */
@Serializable
data class WelcomeNeedsItemEntity(

    val image: String = StringDecoder.decode(7663),

    val name: String = StringDecoder.decode(7663),

    val type: String = StringDecoder.decode(7663),

    val tileType: String = StringDecoder.decode(7663)

)
