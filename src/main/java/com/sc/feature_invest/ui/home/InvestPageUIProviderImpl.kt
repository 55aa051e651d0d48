package com.sc.feature_invest.ui.home

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import com.sc.connectivity.invest.InvestPageUIProvider
import com.sc.core_model.entities.HouseViewsTileEntity
import com.sc.core_model.entities.WealthNeedsEntity
import com.sc.feature_invest.data.InvestPageDataSource
import com.sc.feature_invest.ui.article.list.ArticleListActivity
import com.sc.feature_invest.ui.house_views.HouseViewsWebPageActivity
import com.sc.feature_invest.ui.webinars_views.WebinarsWebPageActivity
import strings2.StringDecoder

/**
 * Holds the Activity passed to setUiContext. Until that call, every navigation callback returns
 * without starting anything.
 */
class InvestPageUIProviderImpl: InvestPageUIProvider {
    private var activity: Activity? = null
    companion object{
        init {
            // Binds this class to the decoder of its encoded string literals
            StringDecoder.register(InvestPageUIProviderImpl::class.java, 812)
        }
    }

    /**
     * A null activity gives no context to launch from, so the tap is ignored. The four extras
     * carry the tile's url, name, description and image.
     */
    private fun jumpToHouseViewWebPage(activity: Activity?, data: HouseViewsTileEntity){
        if (activity == null) return

        val intent = Intent(activity, HouseViewsWebPageActivity::class.java).apply {
            putExtra(StringDecoder.decode(47179), data.url)
            putExtra(StringDecoder.decode(47180), data.name)
            putExtra(StringDecoder.decode(47181), data.description)
            putExtra(StringDecoder.decode(47182), data.image)

        }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        activity.startActivity(intent)
    }
    /**
     * Only the webinar section's url is passed on, and no NEW_TASK flag is added here.
     */
    private fun jumpToWebinarWebPage(activity: Activity?,data: WealthNeedsEntity){
        if (activity == null) return

        val intent = Intent(activity, WebinarsWebPageActivity::class.java).apply {
            putExtra(StringDecoder.decode(47184), data.webinarSectionEntity.url)
        }

        activity.startActivity(intent)
    }

    private fun navigationToArticleListPage(
        activity: Activity?,
        articleFeatureType: String,
        filterConditionId: String? = null
    ){
        if (activity == null) return
        val intent = Intent(activity, ArticleListActivity::class.java).apply {
            putExtra(StringDecoder.decode(47186), articleFeatureType)
            // A null or empty filter id leaves the extra out entirely, so ArticleListActivity sees
            // no value rather than an empty one.
            if (!filterConditionId.isNullOrEmpty()){
                putExtra(StringDecoder.decode(47187), filterConditionId)
            }
        }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
    @Composable
    override fun GetMarketViewsUI(openActivity: Boolean) {
        // A null result renders nothing. The callbacks capture this non-null data.
        val data = InvestPageDataSource.marketViews
        if (data == null){
            return
        }else{
            MarketViewsSection(
                data = data,
                onClickMarketViews = {
                    navigationToArticleListPage(activity, StringDecoder.decode(43801), StringDecoder.decode(43802))
                },
                onClickHouseView = {
                    jumpToHouseViewWebPage(activity, data.houseViewTile)
                }
            )
        }
    }

    @Composable
    override fun GetWealthNeedsUI(openActivity: Boolean) {
        val data = InvestPageDataSource.wealthNeeds
        if (data == null) {
            return
        } else {
            WealthNeedsSection(
                data = data,
                onClickView = {
                    navigationToArticleListPage(activity, StringDecoder.decode(52877))
                },
                onClickTile = {
                    navigationToArticleListPage(activity, StringDecoder.decode(52887), it)
                }
            )

        }
    }

    @Composable
    override fun GetWebinarsUI(openActivity: Boolean) {
        // Webinars read the same getWealthNeeds() data as GetWealthNeedsUI, so both sections
        // depend on that one source.
        val data = InvestPageDataSource.wealthNeeds
        if (data == null){
            return
        }else{
            WebinarsSection(
                data = data,
                onClickWebinars = {
                    jumpToWebinarWebPage(activity,data)
                }
            )
        }
    }

    /**
     * Replaces any earlier activity. The callbacks read this field when they are tapped, not when
     * they are composed, so they use the latest activity.
     */
    override fun setUiContext(activity: Activity?) {
        this.activity = activity
    }
}
