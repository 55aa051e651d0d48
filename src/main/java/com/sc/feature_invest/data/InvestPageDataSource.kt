/*
 * Process-wide singleton that other modules fill through the InvestDataSource setters and that the
 * invest screens read through its public properties, so every holder sees the same values.
 */
package com.sc.feature_invest.data

import language.LangMapping
import com.sc.connectivity.invest.InvestDataSource
import com.sc.core_model.entities.MarketViewsEntity
import com.sc.core_model.entities.WealthNeedsEntity

/**
 * 投资页面远程数据源实现类
 *
 * 由投资模块实现的对外接口，并负责交由给其它模块进行操作的数据缓存
 *
 * 主要负责存储不限于投资界面所需的变量数据、实体数据
 */
object InvestPageDataSource : InvestDataSource {

    //用户登陆状态变量
    var isLogin = false

    /**
     * 由connectivity提供的接口，设置用户登陆状态值
     */
    override fun setUserLoginState(isLogin: Boolean) {
        this.isLogin = isLogin
    }

    //投资机会的远程实体数据
    var wealthNeeds: WealthNeedsEntity? = null

    /**
     * 由connectivity提供的接口，设置远程数据到当前投资页面数据中
     */
    override fun setPageData(data: WealthNeedsEntity?) {
        wealthNeeds = data

        //设置当前新获取数据的语言
        data?.let {
            // Runs only for non-null data, so a null clears wealthNeeds but keeps the current
            // language.
            LangMapping.updateLang(it.lang)
        }
    }

    //市场观点的远程实体数据
    var marketViews: MarketViewsEntity? = null

    /**
     * 由connectivity提供的接口，设置远程数据到当前投资页面数据中
     */
    override fun setMarketViewsData(data: MarketViewsEntity?) {
        marketViews = data

        //设置当前新获取数据的语言
        data?.let {
            // Whichever of the two data setters last receives a non-null entity decides the
            // language.
            LangMapping.updateLang(it.lang)
        }
    }

    //消息中心是否已读的变量
    var isReadAll = false

    override fun setMessageReadState(isReadAll: Boolean) {
        this.isReadAll = isReadAll
    }

}
