/*
 * Serializable bundle of wealth and webinar sections, welcome items, articles and string-keyed
 * filter lists; only lang has a default, taken from StringDecoder when omitted.
 */
package com.sc.core_model.entities

import kotlinx.serialization.Serializable
import strings2.StringDecoder

@Serializable
data class WealthNeedsEntity(
    val lang: String = StringDecoder.decode(64245),
    val wealthSectionEntity: WealthSectionEntity,
    val webinarSectionEntity: WebinarSectionEntity,
    val welcomeNeedsEntity: List<WelcomeNeedsItemEntity>,
    val filter: Map<String, List<ArticleFilterItemEntity>>,
    val articles: List<ArticleItemEntity>
)
