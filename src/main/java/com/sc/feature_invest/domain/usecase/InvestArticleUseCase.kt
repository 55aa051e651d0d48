/*
 * Contract for loading invest article data: the wealth section with its filters, an article list
 * narrowed by feature type and selected conditions, and the market-view filter groups, each
 * wrapped in a Response.
 */
package com.sc.feature_invest.domain.usecase

import com.sc.core_model.Response
import com.sc.core_model.entities.ArticleFilterItemEntity
import com.sc.core_model.entities.ArticleItemEntity
import com.sc.feature_invest.data.ArticleFilterAndSectionEntity
import com.sc.feature_invest.data.FilterConditionData

interface InvestArticleUseCase {
    suspend fun getArticleFilterConditionAndWealthSection(): Response<ArticleFilterAndSectionEntity>
    suspend fun getArticleList(
        articleFeatureType: String,
        filterCondition: FilterConditionData
    ): Response<List<ArticleItemEntity>>

    suspend fun getMarketViewsArticleFilterCondition(): Response<Map<String, List<ArticleFilterItemEntity>>>
}
