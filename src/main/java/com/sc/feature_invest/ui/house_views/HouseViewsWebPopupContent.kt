/*
 * Shows a web page inside a popup screen with back and share actions, and overlays a login notice
 * at the bottom when the user is not logged in. The outer composable builds the popup and hands
 * pageUrl to the inner one, which hosts a MultiPurposeWebView through AndroidView and shows a
 * loading view while the page's reported progress is below 100.
 */
package com.sc.feature_invest.ui.house_views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.theme.ColorProvider.ThemeResourceColor.ThemeColorOptionV
import com.sc.feature_invest.ui.article.detail.ArticleDetailLoading
import com.sc.feature_invest.ui.common.popupScreen
import com.sc.feature_invest.ui.common.PreLoginNoticeComponent
import com.sc.feature_webview.ui.MultiPurposeWebView
import strings2.StringDecoder

@Composable
fun HouseViewsWebPopupContent(
    pageUrl: String,
    isLogin: Boolean,
    onBackPressed: () -> Unit,
    onShareClick: () -> Unit,
    onClickLogin: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The title comes from StringDecoder, and the share button is visible and forwards to
        // onShareClick.
        popupScreen(
            StringDecoder.decode(31937),
            false,
            onBackPressed = {
                onBackPressed.invoke()
            },
            onClickShare = onShareClick,
            isShareVisible = true,
            liftTitle = Color.Gray,
            content = {
                HouseViewsWebPopupInnerContent(pageUrl)
            }
        )
        // Declared after popupScreen in the same Box, so the notice is drawn over the web content,
        // centered at the bottom and lifted 35dp above the navigation bar inset.
        if (!isLogin) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .padding(bottom = 35.dp)
            ) {
                PreLoginNoticeComponent(onClickLogin)
            }
        }
    }
}

@Composable
fun HouseViewsWebPopupInnerContent(
    pageUrl: String
) {
    val context = LocalContext.current
    val view = MultiPurposeWebView(context)
    // Starts false, so no loading view appears until the web view first reports progress.
    val isWebViewLoading = remember {
        mutableStateOf(false)
    }
    // Remembered so the same callback survives recomposition and keeps writing into the remembered
    // state; progress 40 sets loading to true, and 100 sets it back to false.
    val onWebPageLoad: (Int) -> Unit = remember {
        { progress: Int ->
            isWebViewLoading.value = progress != 100
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            color = ThemeColorOptionV.color,
            thickness = 1.dp
        )
        // Box stacks its children, so the loading view is drawn over the web view column.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The factory wires the progress handler into the view built above and turns
                // request interception off; the trailing update block then loads pageUrl into that
                // view.
                AndroidView(
                    factory = {
                        view.apply {
                            setOnProgressHandler { onWebPageLoad(it) }
                            setShouldInterceptRequests(false)
                        }
                    },
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                ) { webView ->
                    webView.loadUrl(pageUrl)
                }
            }

            // 網頁載入中顯示loading
            if (isWebViewLoading.value) {
                ArticleDetailLoading(false)
            }
        }
    }
}
