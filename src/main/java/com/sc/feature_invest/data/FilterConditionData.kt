package com.sc.feature_invest.data

import androidx.compose.runtime.Stable

/**
 * @description
 *
 * 这是过滤筛选的筛选条件数据
 */
@Stable
data class FilterConditionData(
    val data: Map<String, List<String>>, //key为大类id,List<String>为对应的类型
    var filterKeySize: Int = 0, //选中的类型数量
)
