/*
 * Setters through which a host pushes wealth-needs and market-views entities, login state and
 * message-read state into the invest module; both entities accept null.
 */
package com.sc.connectivity.invest

import com.sc.core_model.entities.MarketViewsEntity
import com.sc.core_model.entities.WealthNeedsEntity

interface InvestDataSource {
    fun setPageData(data: WealthNeedsEntity?)

    fun setMarketViewsData(data: MarketViewsEntity?)

    fun setUserLoginState(isLogin: Boolean)

    fun setMessageReadState(isReadAll: Boolean)
}
