/*
 * Builds the JSON page data for the invest tests from string templates. Every image and link URL
 * begins with the given base. Articles share one template, and the filter key comes from
 * ArticleFilterKey.CATEGORIES.
 */
package com.sc.feature_invest

import com.sc.feature_invest.ui.ArticleFilterKey

/** Page data as the Dart side sends it with setup (JSON of WealthNeedsEntity and MarketViewsEntity). */
object InvestTestData {
    /**
     * One article object: the banner image is its URL plus ".png", the description is "d " plus
     * the title, and all CTA fields are empty.
     */
    private fun article(title: String, type: String, category: String, published: String, url: String) = """
        {"article":"a","type":"$type","published":"$published","title":"$title","description":"d $title",
         "categories":["$category"],"tags":[],"articleUrl":"$url","bannerImage":"$url.png",
         "cta":{"primaryCtaLabel":"","primaryCtaUrl":"","secondaryCtaLabel":"","secondaryCtaUrl":""}}"""

    /**
     * Each need's type matches one category filter id and exactly one article's category.
     * Published values rise by 100 from article to article.
     */
    fun wealthNeeds(base: String) = """
        {"lang":"en","wealthSectionEntity":{"image":"$base/w.png","description":"Wealth section","viewLibrary":"v"},
         "webinarSectionEntity":{"image":"$base/web.png","description":"Webinar talk","title":"Webinar","url":"$base/webinar"},
         "welcomeNeedsEntity":[{"image":"$base/1.png","name":"Retire early","type":"need-retire","tileType":"t"},
                               {"image":"$base/2.png","name":"Grow savings","type":"need-grow","tileType":"t"}],
         "filter":{"${ArticleFilterKey.CATEGORIES.key}":[{"id":"need-retire","name":"Retire"},{"id":"need-grow","name":"Grow"}]},
         "articles":[${article("Pension basics", "text", "need-retire", "1700000000", "$base/a1")},
                     ${article("Index funds", "text", "need-grow", "1700000100", "$base/a2")}]}"""

    /**
     * The market filter lists three categories, but only c1 has an article. The house view has an
     * empty filter and no articles, only a URL.
     */
    fun marketViews(base: String) = """
        {"lang":"en",
         "marketViewTile":{"name":"Market views","description":"Weekly views","image":"$base/m.png",
                           "filter":{"${ArticleFilterKey.CATEGORIES.key}":[{"id":"c1","name":"Equities"},{"id":"c2","name":"Bonds"},
                                                                         {"id":"c10","name":"Commodities"}]},
                           "articles":[${article("Equity outlook", "text", "c1", "1700000200", "$base/a3")}]},
         "houseViewTile":{"name":"House view","description":"Our house view","image":"$base/h.png",
                          "filter":{},"articles":[],"url":"$base/house"}}"""
}
