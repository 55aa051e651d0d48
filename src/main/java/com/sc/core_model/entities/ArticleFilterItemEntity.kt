/*
 * Serializable id and name of one article filter item.
 */
package com.sc.core_model.entities

import kotlinx.serialization.Serializable
import strings2.StringDecoder

/**
 * Both fields default to StringDecoder.decode(61118) when absent.
 */
@Serializable
data class ArticleFilterItemEntity(
    val id: String = StringDecoder.decode(61118),
    val name: String = StringDecoder.decode(61118)
)
