package com.sc.feature_invest.ui.article.list

/**
 * 用于描述使用的列表及实现的场景
 */
enum class UpdateFilterIdScene {
    /**
     * 列表页面初始化筛选条件
     */
    LIST_PAGE_INIT,
    /**
     * 列表页面更新筛选条件
     */
    LIST_PAGE_UPDATE,
    /**
     * 列表页面重置筛选条件
     */
    LIST_PAGE_RESET,
    /**
     * 筛选页面初始化筛选条件
     */
    FILTER_PAGE_INIT,
    /**
     * 筛选页面更新筛选条件
     */
    FILTER_PAGE_UPDATE,
    /**
     * 筛选页面重置筛选条件
     */
    FILTER_PAGE_RESET,
}
