package com.sc.core_model.entities

import kotlinx.serialization.Serializable
import strings2.StringDecoder

/**
 * Keys missing from the input decode to the same StringDecoder.decode(610) default for all four fields.
 */
@Serializable
data class WebinarSectionEntity(
    val image: String = StringDecoder.decode(610),

    val description: String = StringDecoder.decode(610),

    val title: String = StringDecoder.decode(610),

    val url: String = StringDecoder.decode(610)
)
