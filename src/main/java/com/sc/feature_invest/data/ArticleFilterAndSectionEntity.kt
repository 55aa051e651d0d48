/*
 * Pairs a wealth section with its article filter items, grouped by string key.
 */
package com.sc.feature_invest.data

import com.sc.core_model.entities.ArticleFilterItemEntity
import com.sc.core_model.entities.WealthSectionEntity

data class ArticleFilterAndSectionEntity(
    val wealthSectionEntity: WealthSectionEntity,
    val filter: Map<String, List<ArticleFilterItemEntity>>
)
