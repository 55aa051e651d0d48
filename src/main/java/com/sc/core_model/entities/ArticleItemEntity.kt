/*
 * Serializable article record in which absent text fields default to one shared
 * StringDecoder.decode value, while categories, tags and cta have no defaults and must be
 * supplied.
 */
package com.sc.core_model.entities

import kotlinx.serialization.Serializable
import strings2.StringDecoder

/**
 * Only tagNames is a var, so it can be reassigned after construction; it starts as an empty
 * mutable list.
 */
@Serializable
data class ArticleItemEntity(
    val article: String = StringDecoder.decode(32715),
    val type: String = StringDecoder.decode(32715),
    val published: String = StringDecoder.decode(32715),
    val title: String = StringDecoder.decode(32715),
    val description: String = StringDecoder.decode(32715),
    val categories: List<String>,
    val tags: List<String>,
    val articleUrl: String = StringDecoder.decode(32715),
    val bannerImage: String = StringDecoder.decode(32715),
    val cta: ArticleCtaEntity,
    var tagNames: List<String> = mutableListOf()
)
