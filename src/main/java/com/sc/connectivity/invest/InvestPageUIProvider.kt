/*
 * Supplies composable sections for wealth needs, market views and webinars, and receives an
 * Activity through setUiContext, which accepts null.
 */
package com.sc.connectivity.invest

import android.app.Activity

import androidx.compose.runtime.Composable

interface InvestPageUIProvider {
    fun setUiContext(activity: Activity?)

    @Composable
    fun GetWealthNeedsUI(needShowSendIcon: Boolean)

    @Composable
    fun GetMarketViewsUI(needShowSendIcon: Boolean)

    @Composable
    fun GetWebinarsUI(isLogin: Boolean)
}
