package com.sc.feature_invest.ui.webinars_views

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.sc.feature_invest.data.InvestPageDataSource

@Composable
fun WebinarsWebPageScreen(
    pageUrl: String,
    onBackPressed: () -> Unit,
    onClickLogin: () -> Unit
) {
    // Login state comes from InvestPageDataSource rather than from a parameter.
    val isLogin = InvestPageDataSource.isLogin
    // While this screen is composed, system back always goes to onBackPressed.
    BackHandler(enabled = true) {
        onBackPressed()
    }
    WebinarsWebPopupContent(
        pageUrl,
        isLogin = isLogin,
        onBackPressed = {
            onBackPressed()
        },
        onClickLogin = onClickLogin
    )
}
