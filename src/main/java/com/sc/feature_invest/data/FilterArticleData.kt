/*
 * Wraps an article with flags for overall selection and for category, type or tag selection.
 */
package com.sc.feature_invest.data

import com.sc.core_model.entities.ArticleItemEntity

data class FilterArticleData(
    var article: ArticleItemEntity,
    var isSelect: Boolean = false,

   // 被选中
    var isCategorySelect: Boolean = false,

    // 被选中
    var isTypeSelect: Boolean = false,

    var isTagSelect: Boolean = false,
)
