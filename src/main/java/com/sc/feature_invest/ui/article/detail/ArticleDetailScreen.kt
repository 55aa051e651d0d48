/*
 * Shows an article page inside a popup screen, wrapped in a modal bottom sheet that offers two
 * share actions. Two remembered flags drive it. loadCtaUrlStatus, set by the content's CTA
 * callback, hides the share button. showShareSheet, set by the share button, makes composition
 * launch the sheet's show() and is cleared when the sheet closes by drag, back press or after a
 * share. Both share entries call shareToWeChat with the same article fields and differ only in the
 * isFriend flag.
 */
package com.sc.feature_invest.ui.article.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sc.feature_invest.share.ShareMenuContent
import com.sc.feature_invest.share.WeChatSDKManager
import com.sc.feature_invest.ui.common.popupScreen
import com.sc.ui.proton.theme.ProtonComposeTheme
import kotlinx.coroutines.launch
import strings2.StringDecoder

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ArticleDetailScreen(
    pageUrl: String,
    primaryCtaLabel: String? = null,
    primaryCtaUrl: String? = null,
    secondaryCtaLabel: String? = null,
    secondaryCtaUrl: String? = null,
    articleTitle: String,
    articleDesc: String,
    articleCoverImgUrl: String,
    isLogin: Boolean,
    isVideoArticle: Boolean,
    onBackPressed: () -> Unit = {},
    onClickLogin: () -> Unit = {},
    onClickDeeplink: (String) -> Unit = {}
) {
    ProtonComposeTheme {

        // Only onCtaUrlLoadedAction sets this to true and nothing here resets it, so once set the
        // share button stays hidden while this composition lives.
        val loadCtaUrlStatus = remember {
            mutableStateOf(false)
        }

        val showShareSheet = remember {
            mutableStateOf(false)
        }

        val scope = rememberCoroutineScope()
        // confirmValueChange returns true for every target, so no transition is blocked. It only
        // clears the flag when the sheet moves to Hidden, for example after a swipe down, so later
        // compositions stop requesting show().
        val shareSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = {
                if (it == ModalBottomSheetValue.Hidden) {
                    showShareSheet.value = false
                }
                true
            })

        // The share button is hidden once the CTA url has been loaded
        val showShareBtn = !loadCtaUrlStatus.value

        // This runs on every composition while the flag is true, and each run launches show() in
        // the remembered scope.
        if (showShareSheet.value) {
            scope.launch {
                shareSheetState.show()
            }
        }

        // The handler is always enabled, so it takes every system back press while this screen is
        // composed.
        BackHandler(true) {
            if (shareSheetState.isVisible) {
                showShareSheet.value = false
                // The flag is cleared before hide() starts, so the next composition does not call
                // show() again while the sheet animates away.
                scope.launch { shareSheetState.hide() }
            } else {
                onBackPressed.invoke()
            }
        }

        ModalBottomSheetLayout(sheetContent = {
            ShareMenuContent(
                {
                    // This first menu action passes isFriend false and the second passes true.
                    // Swapping the lambda order passed to ShareMenuContent swaps which entry maps
                    // to which flag.
                    scope.launch {
                        shareToWeChat(
                            pageUrl,
                            articleTitle,
                            articleDesc,
                            articleCoverImgUrl,
                            false
                        )
                        // This runs only after the suspend share call returns, and the sheet is
                        // then hidden in the same coroutine.
                        showShareSheet.value = false
                        shareSheetState.hide()
                    }
                },
                {
                    scope.launch {
                        shareToWeChat(
                            pageUrl,
                            articleTitle,
                            articleDesc,
                            articleCoverImgUrl,
                            true
                        )
                        showShareSheet.value = false
                        shareSheetState.hide()
                    }
                },
            )
        }, modifier = Modifier.fillMaxSize(), sheetState = shareSheetState, sheetShape = RoundedCornerShape(32.dp), content = {
            popupScreen(StringDecoder.decode(38496),
                showCloseButton = false,
                onBackPressed = { onBackPressed.invoke() },
                onClickShare = { showShareSheet.value = true },
                isShareVisible = showShareBtn,
                liftTitle = Color.White,
                content = {
                    val onCtaUrlLoadedAction =
                        remember { { loadCtaUrlStatus.value = true } }
                    ArticleDetailPopupContent(
                        pageUrl, primaryCtaLabel, primaryCtaUrl, secondaryCtaLabel, secondaryCtaUrl,
                        isLogin,
                        isVideoArticle,
                        onClickLogin,
                        loadCtaUrlStatus = loadCtaUrlStatus.value,
                        onClickCtaLink = onCtaUrlLoadedAction,
                        onClickDeeplink = onClickDeeplink,
                    )
                })
        })
    }
}

/**
 * A suspend wrapper that forwards all five arguments unchanged to WeChatSDKManager.shareUrl. The
 * nullable parameters are passed through exactly as given.
 */
suspend fun shareToWeChat(
    url: String?,
    title: String?,
    description: String?,
    bannerImg: String?,
    isFriend: Boolean
) {
    WeChatSDKManager.shareUrl(url, title, description, bannerImg, isFriend)
}
