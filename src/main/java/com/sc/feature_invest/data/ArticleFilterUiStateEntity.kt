/*
 * UI state of one named filter, with its items and selected count.
 */
package com.sc.feature_invest.data

data class ArticleFilterUiStateEntity(
    var filterName: String,
    var isHighLight: Boolean,
    val filter: List<FilterTypeUiItemData>,
    var selectNum: Int = 0
)
