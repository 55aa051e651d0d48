/*
 * Adds rows to a lazy list according to the article list state: one loading row, one empty
 * placeholder row, one error row, or one row per article. The view model is used only when the
 * result is empty, to decide whether a filter reset is offered and to carry it out.
 */
package com.sc.feature_invest.ui.article.list

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sc.core_model.entities.ArticleItemEntity
import com.sc.feature_invest.ui.common.ArticleEmptyListPlaceHolder

import states.ArticleListState

import strings2.StringDecoder

fun LazyListScope.showArticleList(
    viewModel: ArticleListViewModel,
    articleListState: ArticleListState,
    isUserLogin: Boolean,
    onClickShare: (item: ArticleItemEntity) -> Unit = {},
    onClickArticleItem: (item: ArticleItemEntity) -> Unit
) {
    // Loading and Error both emit a single row sized by getErrorNoticeMaxHeight, so those two
    // states take the same height.
    when (articleListState) {
        ArticleListState.Loading -> {
            // 加载中
            item { ArticleListLoading(Modifier.height(getErrorNoticeMaxHeight())) }
        }

        is ArticleListState.Success -> {
            // 加载成功
            val articleList = articleListState.result.data
            if (articleList.isEmpty()) {
                // The reset callback is built only when showClearFilterButton is true; otherwise
                // the placeholder receives null. The reset uses LIST_PAGE_RESET and asks for the
                // list to be reloaded immediately.
                val clickBtnCallBack: (() -> Unit)? = if (viewModel.showClearFilterButton) {
                    {
                        //重置筛选条件
                        viewModel.updateSelectFilterIdByScenes(
                            UpdateFilterIdScene.LIST_PAGE_RESET,
                            loadArticleListImmediately = true
                        )
                    }
                } else {
                    null
                }
                // 空UI
                item {
                    ArticleEmptyListPlaceHolder(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        onClickClearFilter = clickBtnCallBack
                    )
                }
            } else {
                //按时间降序
                if (articleList.size > 1) {
                    (articleList as MutableList).sortWith(Comparator { o1, o2 ->
                        compareValues(o2.published, o1.published)
                    })
                }
                // The list has already been sorted in place, newest published first, so the
                // indices here follow that order. A single-element list is left unsorted.
                items(
                    count = articleList.size
                ) { idx ->
                    val isFirst = idx == 0
                    // With one article, index 0 is both first and last, so that row gets
                    // hideTopMargin and hasBottomMargin together.
                    val isLast = idx == articleList.size - 1
                    ArticleListItem(
                        isUserLogin = isUserLogin,
                        articleItem = articleList[idx],
                        hideTopMargin = isFirst,
                        hasBottomMargin = isLast,
                        onClickShare = onClickShare,
                        onClickArticleItem = onClickArticleItem
                    )
                }
            }
        }

        is ArticleListState.Error -> {
            // A null message falls back to a decoded string.
            val errorMsg = articleListState.message ?: StringDecoder.decode(55662)
            // 错误信息
            item {
                ArticleListErrorItem(
                    Modifier.height(getErrorNoticeMaxHeight()),
                    errorMsg
                )
            }
        }
    }
}
