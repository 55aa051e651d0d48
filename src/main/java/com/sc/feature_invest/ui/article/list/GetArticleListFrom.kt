/*
 * Names the screen, list or filter page, that requests an article list.
 */
package com.sc.feature_invest.ui.article.list

enum class GetArticleListFrom {
    LIST_PAG,       // 从列表界面获取
    FILTER_PAGE,    // 从筛选界面获取
}
