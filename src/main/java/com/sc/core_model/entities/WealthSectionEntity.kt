/*
 * Serializable section of three string fields, each defaulting to the same StringDecoder value
 * when omitted.
 */
package com.sc.core_model.entities

import kotlinx.serialization.Serializable
import strings2.StringDecoder

@Serializable
data class WealthSectionEntity(
    val image: String = StringDecoder.decode(52864),
    val description: String = StringDecoder.decode(52864),
    val viewLibrary: String = StringDecoder.decode(52864)
)
