/*
 * Shows a market-views tile and a house-view tile side by side in a horizontal list, sending each
 * tap to the matching callback from the caller; the house-view tap carries that tile's url.
 */
package com.sc.feature_invest.ui.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ViewBindingItem
import com.sc.core_model.entities.MarketViewsEntity
import com.sc.feature_invest.R
import com.xwray.groupie.c_2
import databinding.MarketViewGroupBinding

class MarketViewGroupItem(
    val data: MarketViewsEntity,
    val onClickMarketViews: () -> Unit,
    val onClickHouseView: (String) -> Unit
) : ViewBindingItem<MarketViewGroupBinding>() {
    /**
     * Each bind builds a fresh adapter holding both tiles, market-view first, and attaches it with
     * a horizontal, non-reversed layout manager.
     */
    override fun bind(viewBinding: MarketViewGroupBinding, position: Int) {
        val groupAdapter =  c_2().apply {
            f(MarketViewItem(data.marketViewTile){
                onClickMarketViews()
            })
            // Unlike the first tile, this one receives its own url and the start-margin flag, and
            // the url it reports is handed to onClickHouseView.
            f(MarketViewItem(data.houseViewTile, data.houseViewTile.url, true){
                onClickHouseView(it!!)
            })
        }
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = groupAdapter
            canScrollHorizontally(1)
            canScrollVertically(-1)
            setHasFixedSize(true)
            setItemViewCacheSize(1)
        }
    }

    override fun getLayout(): Int {
        return R.layout.market_view_group
    }

    override fun initializeViewBinding(view: View): MarketViewGroupBinding {
        return MarketViewGroupBinding.bind(view)
    }

}
