/*
 * Serializable holder for primary and secondary call-to-action label and URL pairs.
 */
package com.sc.core_model.entities

import kotlinx.serialization.Serializable
import strings2.StringDecoder

/**
 * Any field missing from serialized input falls back to the StringDecoder.decode(36829) default.
 */
@Serializable
data class ArticleCtaEntity(
    val primaryCtaLabel: String = StringDecoder.decode(36829),
    val primaryCtaUrl: String = StringDecoder.decode(36829),
    val secondaryCtaLabel: String = StringDecoder.decode(36829),
    val secondaryCtaUrl: String = StringDecoder.decode(36829),
)
