/*
 * Article list for display, plus a flag for whether filter conditions exist.
 */
package com.sc.feature_invest.data

import com.sc.core_model.entities.ArticleItemEntity

data class FilterArticleListUiData(
    val data: List<ArticleItemEntity>,
    var hasFilterCondition: Boolean = false
)
