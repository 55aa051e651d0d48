/*
 * Renders an article list page inside a modal bottom sheet that shares an article to WeChat. The
 * list reports a share tap by storing the article in remembered state. While that state is
 * non-null, composition launches a show of the sheet, and both sheet actions read the article,
 * call shareToWeChat, clear the state and hide the sheet. Back presses close a visible sheet first
 * and otherwise go to the page's back callback. When logged out, a login notice is laid over the
 * bottom of the list.
 */
package com.sc.feature_invest.ui.article.list

import android.annotation.SuppressLint

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.sc.core_config.composeutils.LocalActivityModelStoreOwner
import com.sc.core_model.entities.ArticleItemEntity
import com.sc.feature_invest.share.ShareMenuContent
import com.sc.feature_invest.ui.article.detail.shareToWeChat
import com.sc.feature_invest.ui.common.PreLoginNoticeComponent

import kotlinx.coroutines.launch

import org.koin.androidx.compose.getViewModel

/**
 * 文章列表页内容：文章列表，未登录时在底部叠加登录提示。
 */
@Composable
fun ArticleListPageContent(
    isUserLogin: Boolean,
    viewModel: ArticleListViewModel = getViewModel(viewModelStoreOwner = LocalActivityModelStoreOwner.provideModelStoreOwner()!!),
    onClickLogin: () -> Unit = {},
    onClickFilters: (Int) -> Unit = {},
    onClickBackButton: () -> Unit = {},
    onClickMsgButton: () -> Unit = {},
    onClickArticleItem: (entity: ArticleItemEntity) -> Unit,
    onShowShareSheet: (entity: ArticleItemEntity) -> Unit,
) = ConstraintLayout(
    modifier = Modifier
        .fillMaxSize()
) {
    // Both references are created on every call, but notice is constrained only when the user is
    // logged out.
    val (content, notice) = createRefs()
    Column(
        modifier = Modifier
            .constrainAs(content) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The links to all four parent edges plus fillToConstraints make the column cover
                // the whole layout, so the notice overlaps the list rather than shrinking it.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
            .fillMaxSize()
    ) {
        // Share taps pass the entity to onShowShareSheet; in ArticleListScreen that callback
        // stores the entity, which opens the sheet.
        ArticleListPageInnerContent(
            isUserLogin = isUserLogin,
            viewModel = viewModel,
            onClickFilters = onClickFilters,
            onClickBackButton = onClickBackButton,
            onClickMsgButton = onClickMsgButton,
            onClickShare = { entity -> onShowShareSheet(entity) },
            onClickArticleItem = onClickArticleItem
        )
    }
    // The notice is composed only when logged out, and after the column, so it draws on top of the
    // list.
    if (!isUserLogin) {
        Box(
            modifier = Modifier
                .navigationBarsPadding()
                .constrainAs(notice) {
                    // The box sits 30dp above the parent bottom, plus navigation bar padding, with
                    // a 20dp inset on each side; fillToConstraints stretches it between those side
                    // margins.
                    bottom.linkTo(parent.bottom, margin = 30.dp)
                    start.linkTo(parent.start, margin = 20.dp)
                    end.linkTo(parent.end, margin = 20.dp)
                    width = Dimension.fillToConstraints
                }
        ) {
            PreLoginNoticeComponent(
                onClickLogin = onClickLogin
            )
        }
    }
}

/**
 * 文章列表页入口，含底部分享菜单（ModalBottomSheet）与返回键行为。
 */
@SuppressLint("CoroutineCreationDuringComposition")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ArticleListScreen(
    isUserLogin: Boolean,
    viewModel: ArticleListViewModel = getViewModel(viewModelStoreOwner = LocalActivityModelStoreOwner.provideModelStoreOwner()!!),
    onClickLogin: () -> Unit = {},
    onClickFilters: (Int) -> Unit = {},
    onClickBackButton: () -> Unit = {},
    onClickMsgButton: () -> Unit = {},
    onListPageBackProcess: () -> Unit = {},
    onClickArticleItem: (entity: ArticleItemEntity) -> Unit,
) {
    // Holds the article being shared; null means no share is pending.
    val shareArticle = remember { mutableStateOf<ArticleItemEntity?>(null) }
    val scope = rememberCoroutineScope()
    // confirmValueChange clears the pending article whenever the sheet is about to become Hidden,
    // including dismissals not made by the buttons below. It returns true, so every state change
    // is accepted.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                shareArticle.value = null
            }
            true
        }
    )
    // This runs during composition, so each recomposition with a pending article launches show();
    // storing an article from a share tap triggers the recomposition that opens the sheet.
    if (shareArticle.value != null) {
        scope.launch { sheetState.show() }
    }
    // 分享菜单可见时，返回键先关闭菜单
    BackHandler(true) {
        if (sheetState.isVisible) {
            shareArticle.value = null
            scope.launch { sheetState.hide() }
        } else {
            // If the sheet is not visible, back is delegated to the caller.
            onListPageBackProcess()
        }
    }
    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        sheetContent = {
            ShareMenuContent(
                {
                    // This action shares with isFriend false and the second shares with isFriend
                    // true. Otherwise they are identical, and each field of an already-cleared
                    // article is passed as null.
                    scope.launch {
                        val article = shareArticle.value
                        shareToWeChat(
                            url = article?.articleUrl,
                            title = article?.title,
                            description = article?.description,
                            bannerImg = article?.bannerImage,
                            isFriend = false
                        )
                        // The article is cleared only after the share call returns, and before
                        // hiding, for the same reason as in the back handler.
                        shareArticle.value = null
                        sheetState.hide()
                    }
                },
                {
                    scope.launch {
                        val article = shareArticle.value
                        shareToWeChat(
                            url = article?.articleUrl,
                            title = article?.title,
                            description = article?.description,
                            bannerImg = article?.bannerImage,
                            isFriend = true
                        )
                        shareArticle.value = null
                        sheetState.hide()
                    }
                }
            )
        },
        sheetShape = RoundedCornerShape(32.dp),
    ) {
        // The page content is the sheet's background, and its share callback only records the
        // entity in shareArticle.
        ArticleListPageContent(
            isUserLogin = isUserLogin,
            viewModel = viewModel,
            onClickLogin = onClickLogin,
            onClickFilters = onClickFilters,
            onClickBackButton = onClickBackButton,
            onClickMsgButton = onClickMsgButton,
            onClickArticleItem = onClickArticleItem,
            onShowShareSheet = { entity -> shareArticle.value = entity }
        )
    }
}
