package com.sc.feature_invest.data

import androidx.compose.runtime.Stable

/**
 * @description
 *
 * 这是筛选中的单项选择条目
 */
@Stable
data class FilterTypeUiItemData(
    var id: String,
    var name: String,
    var isSelect: Boolean = false
)
