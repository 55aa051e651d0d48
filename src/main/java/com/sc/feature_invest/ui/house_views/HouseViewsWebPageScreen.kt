/*
 * Shows a web page with a share button and a bottom sheet for sharing the page link to WeChat. Two
 * remembered flags drive the screen: isFloat picks a dark or light status bar, and showShareSheet
 * asks the sheet to open. The sheet clears showShareSheet whenever it reaches Hidden. A back press
 * first closes an open sheet; otherwise it sets isFloat false and calls onBackPressed.
 */
package com.sc.feature_invest.ui.house_views

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import shape.RoundedShape
import app.ui.theme.ColorProvider
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sc.feature_invest.data.InvestPageDataSource
import com.sc.feature_invest.share.ShareMenuContent
import com.sc.feature_invest.share.WeChatSDKManager
import kotlinx.coroutines.launch

/**
 * 看房评论网页，可分享到微信
 **/
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HouseViewsWebPageScreen(
    pageUrl: String,
    title: String,
    desc: String,
    imgUrl: String,
    onBackPressed: () -> Unit,
    onClickLogin: () -> Unit,
) {

    val systemUiController = rememberSystemUiController()

    // Starts true for a dark bar with light icons; set false just before leaving so the bar
    // switches to light with dark icons.
    var isFloat by remember { mutableStateOf(true) }
    var showShareSheet by remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()
    // Always returns true, so no sheet move is vetoed; reaching Hidden, for example by a swipe
    // down, also clears showShareSheet.
    val shareSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                showShareSheet = false
            }
            true
        }
    )

    // The Boolean is false for the WeChat chat item and true for the Moments item, and is passed
    // as the last argument to shareUrl.
    val shareToWeCharHandler: (Boolean) -> Unit = {
        coroutineScope.launch {
            WeChatSDKManager.shareUrl(pageUrl, title, desc, imgUrl, it)
            // Cleared before hide() so the next recomposition does not launch show() again.
            showShareSheet = false
            shareSheetState.hide()
        }
    }

    if (isFloat) {
        systemUiController.setStatusBarColor(
            color = ColorProvider.ThemeResourceColor.DarkBar.color,
            darkIcons = false
        )
    } else {
        systemUiController.setStatusBarColor(
            color = ColorProvider.ThemeResourceColor.LightBar.color,
            darkIcons = true
        )
    }

    // Launches show() on every recomposition while the flag is true, so each path that hides the
    // sheet must also clear it.
    if (showShareSheet) {
        coroutineScope.launch { shareSheetState.show() }
    }

    BackHandler(enabled = true) {
        if (shareSheetState.isVisible) {
            showShareSheet = false
            coroutineScope.launch { shareSheetState.hide() }
        } else {
            isFloat = false
            onBackPressed()
        }
    }

    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxWidth(),
        sheetState = shareSheetState,
        sheetShape = RoundedShape.topCorners(32.dp),
        sheetContent = {
            ShareMenuContent(
                onClickShareWeChat = {
                    shareToWeCharHandler(false)
                },
                onClickShareWeChatMoment = {
                    shareToWeCharHandler(true)
                }
            )
        },
        content = {
            HouseViewsWebPopupContent(
                pageUrl = pageUrl,
                isLogin = InvestPageDataSource.isLogin,
                onBackPressed = {
                    isFloat = false
                    onBackPressed()
                },
                onShareClick = {
                    showShareSheet = true
                },
                onClickLogin = onClickLogin
            )
        }
    )
}
