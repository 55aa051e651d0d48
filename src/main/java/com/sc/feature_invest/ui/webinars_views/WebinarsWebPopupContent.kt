/*
 * Shows a web page in a popup sheet. WebinarsWebPopupContent draws a coloured strip with rounded
 * top corners above a rounded container. WebinarsWebPopupInnerContent fills that container with a
 * MultiPurposeWebView hosted through AndroidView. The web view's close handler calls
 * onBackPressed, and its progress callbacks set a remembered flag that shows a loading overlay
 * while progress is low.
 */
package com.sc.feature_invest.ui.webinars_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.sc.feature_invest.ui.article.detail.ArticleDetailLoading
import com.sc.feature_webview.ui.MultiPurposeWebView

import theme.InviteTheme

@Composable
fun WebinarsWebPopupContent(
    pageUrl: String,
    isLogin: Boolean,
    onBackPressed: () -> Unit,
    onClickLogin: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(color = InviteTheme.Colors.Secondary.color)
            .then(Modifier.padding(top = 10.dp))
    ) {
        // The 10dp strip is inset 20dp on each side and clipped to rounded top corners, so it
        // shows as a narrower tab in the primary colour above the content box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(10.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 15.dp,
                        topEnd = 15.dp
                    )
                )
                .background(InviteTheme.Colors.Primary.color)
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 15.dp,
                        topEnd = 15.dp
                    )
                )
        ) {
            WebinarsWebPopupInnerContent(pageUrl, onBackPressed)
        }
    }
}

@Composable
fun WebinarsWebPopupInnerContent(pageUrl: String, onBackPressed: () -> Unit) {
    val context = LocalContext.current
    // The close handler set here sends a close request from the page back to the caller through
    // onBackPressed.
    val multiPurposeWebView = MultiPurposeWebView(context).apply {
        setCloseHandler {
            onBackPressed()
        }
    }
    // The flag starts false, so no overlay is drawn before the first progress callback.
    val isWebViewLoading = remember { mutableStateOf(false) }
    // The loading overlay is shown while the page progress is below 25
    val onWebPageLoad = remember {
        { progress: Int ->
            val isLoading = progress < 25
            // For example, progress 10 sets the flag to true and shows the overlay, while progress
            // 25 or 100 sets it to false.
            isWebViewLoading.value = isLoading
            Unit
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Divider(
            color = InviteTheme.Colors.Disabled.color,
            thickness = 1.dp,
        )
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()

            ) {
                // The factory connects the progress handler and turns off request interception
                // before it returns the view. The update block then loads pageUrl into it, and
                // weight 1f gives it the column's remaining height.
                AndroidView(
                    factory = {
                        multiPurposeWebView.setOnProgressHandler { progress: Int ->
                            onWebPageLoad(progress)
                        }
                        multiPurposeWebView.setShouldInterceptRequests(false)
                        multiPurposeWebView
                    },
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    update = {
                        it.loadUrl(pageUrl)
                    })
            }

            // The overlay is declared after the web view column in the same Box, so it is drawn on
            // top of the page.
            if (isWebViewLoading.value)
                ArticleDetailLoading(false)
        }
    }
}
