/*
 * Renders a vertical, height-filling list with one FilterListFlowRowItem per map entry, in the
 * map's iteration order. Each row gets its position so that the first row is flagged and the row
 * whose position equals selectIndex shows the selected background. A row's callback sends its tag
 * list id and sync flag to the view model under the FILTER_PAGE_UPDATE scene, along with that
 * entry's map key.
 */
package com.sc.feature_invest.ui.article.filter

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.sc.feature_invest.data.ArticleFilterUiStateEntity
import com.sc.feature_invest.ui.article.list.ArticleListViewModel
import com.sc.feature_invest.ui.article.list.UpdateFilterIdScene
import com.sc.feature_invest.ui.common.FilterListFlowRowItem

@Composable
fun WealthNeedsFilterList(
    modifier: Modifier,
    viewModel: ArticleListViewModel,
    filterUiList: Map<String, ArticleFilterUiStateEntity>,
    selectIndex: Int,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxHeight()
            .then(modifier),
    ) {
        // Position of each entry, advanced as each item is declared
        var mIndex = -1
        filterUiList.forEach {
            mIndex++
            val itemIndex = mIndex
            item {
                FilterListFlowRowItem(
                    isFirstItem = itemIndex == 0,
                    showSelectBg = selectIndex == itemIndex,
                    key = it.value.filterName,
                    data = it.value,
                ) { filterTagListId, isNeedSync ->
                    viewModel.updateSelectFilterIdByScenes(
                        UpdateFilterIdScene.FILTER_PAGE_UPDATE,
                        filterTagListId,
                        isNeedSync,
                        it.key
                    )
                }
            }
        }
    }
}
