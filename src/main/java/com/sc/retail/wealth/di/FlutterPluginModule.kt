package com.sc.retail.wealth.di

import com.sc.connectivity.invest.InvestCallOutsideCommunicateBridge
import com.sc.retail.wealth.InvestCallOutsideCommunicateBridgeImpl

import org.koin.core.module.Module
import org.koin.dsl.module

// Flutter 插件相关的依赖注入模块
val scWealthPluginModule: Module = module {
    // 注册 InvestCallOutsideCommunicateBridge
    factory<InvestCallOutsideCommunicateBridge> { InvestCallOutsideCommunicateBridgeImpl() }
}
