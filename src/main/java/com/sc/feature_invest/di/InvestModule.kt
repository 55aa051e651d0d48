/*
 * Koin module binding the invest implementations to their connectivity interfaces.
 */
package com.sc.feature_invest.di

import com.sc.connectivity.invest.InvestDataSource
import com.sc.connectivity.invest.InvestPageUIProvider
import com.sc.connectivity.invest.InvestShareExecutor
import com.sc.feature_invest.data.InvestPageDataSource
import com.sc.feature_invest.domain.usecase.CnInvestArticleUseCase
import com.sc.feature_invest.domain.usecase.InvestArticleUseCase
import com.sc.feature_invest.share.WeChatSDKManager
import com.sc.feature_invest.ui.article.list.ArticleListViewModel
import com.sc.feature_invest.ui.home.InvestPageUIProviderImpl
import org.koin.dsl.module

/**
 * 投资模块的依赖注入定义
 */
val investModule = module {

    // As a factory, each injection of InvestPageUIProvider builds a new InvestPageUIProviderImpl.
    factory<InvestPageUIProvider> {
        InvestPageUIProviderImpl()
    }

    factory<InvestArticleUseCase> {
        CnInvestArticleUseCase()
    }

    // Returns the WeChatSDKManager instance itself, so every consumer shares one executor.
    single<InvestShareExecutor> {
        WeChatSDKManager
    }

    // The setters called through InvestDataSource update the same state that the invest screens
    // read.
    single<InvestDataSource> {
        InvestPageDataSource
    }

    factory {
        ArticleListViewModel()
    }

}
