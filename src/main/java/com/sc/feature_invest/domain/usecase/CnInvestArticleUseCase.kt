/*
 * Serves article data for the invest screens from the in-memory InvestPageDataSource and does no
 * fetching of its own. The section and market-view calls return what that source already holds, or
 * an Error wrapping NullPointerException when it holds nothing. getArticleList picks one of two
 * article lists by feature type, keeps the articles that pass every filter key carrying selected
 * values, then fills in missing tag names from the matching filter map. The data source must be
 * loaded before these calls; they only read it, apart from writing tag names onto its articles.
 */
package com.sc.feature_invest.domain.usecase

import com.sc.core_model.Response
import com.sc.core_model.entities.ArticleFilterItemEntity
import com.sc.core_model.entities.ArticleItemEntity
import com.sc.feature_invest.data.ArticleFilterAndSectionEntity
import com.sc.feature_invest.data.FilterArticleData
import com.sc.feature_invest.data.FilterConditionData
import com.sc.feature_invest.data.InvestPageDataSource
import com.sc.feature_invest.ui.ArticleFilterKey
import strings2.StringDecoder

internal class CnInvestArticleUseCase :
    InvestArticleUseCase {
    /**
     * Succeeds only when wealthNeeds is set; its section and filter are copied into a new wrapper
     * entity.
     */
    override suspend fun getArticleFilterConditionAndWealthSection(): Response<ArticleFilterAndSectionEntity> {
        InvestPageDataSource.wealthNeeds?.let {
            return Response.Success(
                data = ArticleFilterAndSectionEntity(
                    wealthSectionEntity = it.wealthSectionEntity,
                    filter = it.filter
                )
            )
        }
        return Response.Error(NullPointerException())
    }

    override suspend fun getArticleList(
        articleFeatureType: String,
        filterCondition: FilterConditionData
    ): Response<List<ArticleItemEntity>> {
        val articleList = mutableListOf<ArticleItemEntity>()
        // One particular decoded feature type selects the wealth-needs articles; every other value
        // selects the market-view tile articles, and a missing source at either level yields null.
        var dataList =
            if (articleFeatureType == StringDecoder.decode(52887)) InvestPageDataSource.wealthNeeds?.articles else InvestPageDataSource.marketViews?.marketViewTile?.articles
        //將數據轉為可過濾的數據結構
        if (!dataList.isNullOrEmpty()) {
            // Each article is wrapped with four false flags, which this method never reads or
            // changes.
            val newDataList = mutableListOf<FilterArticleData>()
            dataList.forEachIndexed { _, articleData ->
                newDataList.add(FilterArticleData(articleData, false, false, false, false))
            }
            //開始用條件逐一過濾
            if (filterCondition.data.isNotEmpty()) {
                // An article is kept only if at least one key with selected values was checked and
                // every such key matched; keys with a null or empty value, or none of the handled
                // keys, are skipped.
                newDataList.forEachIndexed { _, filterArticleData ->
                    //目前篩選條件的KEY的數量
                    var filterRemainKey = filterCondition.filterKeySize
                    //是否留取
                    var isTake = false
                    // WEALTH_NEEDS and CATEGORIES are both checked against the article's
                    // categories.
                    filterCondition.data.forEach { filterData ->
                        var isKeepOn = false
                        //第一步 看key還是不是需要處理
                        //處理WEALTH_NEEDS
                        if (filterData.key == ArticleFilterKey.WEALTH_NEEDS.key || filterData.key == ArticleFilterKey.CATEGORIES.key) {
                            // A category matches only when a selected value equals it exactly.
                            if (filterData.value?.isNotEmpty() == true) {//還是需要處理
                                isKeepOn = false
                                // filterRemainKey counts down once per key actually checked, so it
                                // equals filterKeySize - 1 only on the first checked key.
                                filterRemainKey--
                                run breaking@{
                                    filterArticleData.article.categories.forEachIndexed { _, category ->
                                        filterData.value?.forEachIndexed { _, selectedCategory ->
                                            if (selectedCategory == category) {
                                                isKeepOn = true
                                                // Returning to the breaking label stops both nested
                                                // loops at the first match.
                                                return@breaking
                                            }
                                        }
                                    }
                                }
                                // Worked example: filterKeySize 2, categories match, tags do not.
                                // The first check leaves 1 remaining, equal to 2 - 1, so isTake
                                // becomes true; the second leaves 0 with isKeepOn false, so isTake
                                // becomes false and the article is dropped.
                                if (filterRemainKey == filterCondition.filterKeySize - 1) {//地一次比較直接帶入結果
                                    isTake = isKeepOn
                                } else if (isTake == false || isKeepOn == false) {
                                    isTake = false
                                } else {
                                    isTake = isTake
                                }
                            }
                        }
                        //處理TYPES
                        if (filterData.key == ArticleFilterKey.TYPES.key) {
                            // Because the selected value must contain the article's type, a
                            // selected "ab" matches an article of type "b", but not the reverse.
                            if (filterData.value?.isNotEmpty() == true) {//還是需要處理
                                isKeepOn = false
                                filterRemainKey--
                                run breaking@{
                                    // The type matches by substring; the null check above
                                    // makes !! hold here.
                                    filterData.value!!.forEachIndexed { _, selectedType ->
                                        if (selectedType.contains(filterArticleData.article.type)) {
                                            isKeepOn = true
                                            return@breaking
                                        }
                                    }
                                }
                                if (filterRemainKey == filterCondition.filterKeySize - 1) {//地一次比較直接帶入結果
                                    isTake = isKeepOn
                                } else if (isTake == false || isKeepOn == false) {
                                    isTake = false
                                } else {
                                    isTake = isTake
                                }
                            }
                        }
                        //處理TAGS
                        if (filterData.key == ArticleFilterKey.TAGS.key) {
                            if (filterData.value?.isNotEmpty() == true) {//還是需要處理
                                isKeepOn = false
                                filterRemainKey--
                                run breaking@{
                                    // Tags, like categories and unlike types, need exact equality.
                                    filterArticleData.article.tags.forEachIndexed { _, tag ->
                                        filterData.value?.forEachIndexed { _, selectedTag ->
                                            if (selectedTag == tag) {
                                                isKeepOn = true
                                                return@breaking
                                            }
                                        }
                                    }
                                }
                                // Same combining rule as above: the first checked key sets isTake,
                                // and later keys can only clear it.
                                if (filterRemainKey == filterCondition.filterKeySize - 1) {//地一次比較直接帶入結果
                                    isTake = isKeepOn
                                } else if (isTake == false || isKeepOn == false) {
                                    isTake = false
                                } else {
                                    isTake = isTake
                                }
                            }
                        }
                    }
                    if (isTake) {
                        articleList.add(filterArticleData.article)
                    }
                }
            } else {
                // With no conditions, every article passes unfiltered.
                articleList.addAll(dataList)
            }
        } else {
            // A null or empty source list gives an empty result, still wrapped in Success rather
            // than Error.
            dataList = listOf()
            articleList.addAll(dataList)
        }
        // The filter map is chosen by the same feature-type test as the articles, so tag names
        // come from the matching source.
        val filterCategory = if (articleFeatureType == StringDecoder.decode(52887)) {
            InvestPageDataSource.wealthNeeds?.filter
        } else {
            InvestPageDataSource.marketViews?.marketViewTile?.filter
        }
        // The list holds the data source's own article objects, so tag names written here persist,
        // and later calls keep them instead of looking them up again.
        articleList.forEachIndexed { _, articleItem ->
            articleItem.tagNames = if (!articleItem.tagNames.isNullOrEmpty()) {
                articleItem.tagNames
            } else {
                // Each tag id is looked up in the filter entry under one decoded key; ids with no
                // match are dropped and names keep tag order, e.g. tags [a, b] with only b listed
                // give just b's name.
                mutableListOf<String>().apply {
                    articleItem.tags.forEachIndexed { _, tagId ->
                        filterCategory?.get(StringDecoder.decode(25768))?.forEach { articleFilterItem ->
                            if (tagId == articleFilterItem.id) {
                                this.add(articleFilterItem.name)
                            }
                        }
                    }
                }
            }
        }
        return Response.Success(data = articleList)
    }

    /**
     * Returns the market-view tile's filter map, keyed by filter group, or an Error when
     * marketViews is unset.
     */
    override suspend fun getMarketViewsArticleFilterCondition(): Response<Map<String, List<ArticleFilterItemEntity>>> {
        InvestPageDataSource.marketViews?.let {
            return Response.Success(
                data = it.marketViewTile.filter
            )
        }
        return Response.Error(NullPointerException())
    }
}
