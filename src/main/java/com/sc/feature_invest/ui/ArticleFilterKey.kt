package com.sc.feature_invest.ui

/**
 * Keys of the article filter groups in the filter map the Flutter side sends (hidden-text holder: each key
 * is made from its name here).
 */
enum class ArticleFilterKey(val key: String) {
    WEALTH_NEEDS("ArticleFilterKey.WEALTH_NEEDS"),
    TYPES("ArticleFilterKey.TYPES"),
    TAGS("ArticleFilterKey.TAGS"),
    CATEGORIES("ArticleFilterKey.CATEGORIES"),
}
