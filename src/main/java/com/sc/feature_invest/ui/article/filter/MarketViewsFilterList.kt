/*
 * Renders the market-views filter page as a lazy column with one block per entry of a filter map,
 * in the map's iteration order. The categories entry is drawn as a single-choice radio group, and
 * every other entry goes to a flow-row item, with the tags entry flagged. Every pick is forwarded
 * to the view model with the filter-page scene and the entry key, so it knows which group changed.
 */
package com.sc.feature_invest.ui.article.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import app.ui.theme.ColorProvider

import com.sc.feature_invest.data.ArticleFilterUiStateEntity
import com.sc.feature_invest.ui.ArticleFilterKey
import com.sc.feature_invest.ui.article.list.ArticleListViewModel
import com.sc.feature_invest.ui.article.list.UpdateFilterIdScene
import com.sc.feature_invest.ui.common.FilterListFlowRowItem

import com.sc.ui.proton.theme.ProtonTypography

@Composable
fun FilterListRadioGroupItem(
    isFirstItem: Boolean,
    showSelectBg: Boolean,
    key: String,
    data: ArticleFilterUiStateEntity,
    onClickFilterType: (String, Boolean) -> Unit
) {
    // The first group gets 30 dp of top padding and later groups get 20 dp, which spaces groups
    // apart without a gap above the list.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 15.dp,
                top = if (isFirstItem) 30.dp else 20.dp,
                end = 15.dp,
                bottom = 5.dp,
            )
    ) {
        Text(
            text = key,
            modifier = Modifier
                .fillMaxWidth()
                .background(if (showSelectBg) ColorProvider.LIGHT_BG else ColorProvider.LIGHT_HOVER_BG),
            color = ColorProvider.LIGHT_TITLE_TEXT,
            maxLines = 1,
            style = ProtonTypography.body2
        )
        // The last selected filter wins; without any selection the first one is used
        var selectIndex = 0
        // The filter list must hold at least one option, because index 0 is read when nothing is
        // selected. For example, options A (selected), B and C (selected) give selectIndex 2, so C
        // is shown as chosen.
        data.filter.forEachIndexed { index, filterItem ->
            if (filterItem.isSelect) {
                selectIndex = index
            }
        }
        // The remembered name lets a tap show at once, before the entity changes. Rows are matched
        // by name, not id, so options sharing a name would all show as selected.
        val (selectOptionData, onOptionSelected) = remember { mutableStateOf(data.filter[selectIndex].name) }
        // Keeps the local selection in sync with the entity on every recomposition
        onOptionSelected(data.filter[selectIndex].name)
        Column(
            modifier = Modifier
                .selectableGroup()
        ) {
            // Each whole row is the click target, with the radio role for accessibility. The null
            // indication turns off the ripple, and each row remembers its own interaction source.
            data.filter.forEach { filterItem ->
                Row(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                        .selectable(
                            selected = filterItem.name == selectOptionData,
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            role = Role.RadioButton,
                            onClick = {
                                onOptionSelected(filterItem.name)
                                onClickFilterType(filterItem.id, true)
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With a null onClick, only the row handles taps, so a press on the circle is
                    // not handled twice.
                    RadioButton(
                        selected = (filterItem.name == selectOptionData),
                        onClick = null,
                        modifier = Modifier.size(24.dp),
                        colors = RadioButtonDefaults.colors(
                            selectedColor = ColorProvider.BLUE_PRIMARY_COLOR,
                            disabledColor = ColorProvider.LIGHT_INTERACTION_BG,
                            unselectedColor = ColorProvider.LIGHT_BG_VIVID
                        )
                    )

                    Text(
                        text = filterItem.name,
                        modifier = Modifier.padding(start = 10.dp),
                        color = ColorProvider.LIGHT_TITLE_TEXT,
                        style = ProtonTypography.headline5
                    )
                }
            }
        }
        // The thin divider closes each radio group and separates it from the next block.
        Divider(
            modifier = Modifier
                .padding(top = 25.dp)
                .fillMaxWidth()
                .height(0.5.dp),
            color = ColorProvider.LIGHT_NOBLE_TEXT
        )
    }
}

/**
 * selectIndex is compared with an entry's position in the map's iteration order, not with a filter
 * option. The entry at that position is the one drawn with the highlight background.
 */
@Composable
fun MarketViewsFilterList(
    modifier: Modifier,
    viewModel: ArticleListViewModel,
    filterUiList: Map<String, ArticleFilterUiStateEntity>,
    selectIndex: Int
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier)
    ) {
        // The index counts every entry, so the first-item padding and the highlight apply to
        // whichever group comes first or matches, whatever its kind.
        filterUiList.entries.forEachIndexed { index, entry ->
            if (entry.key == ArticleFilterKey.CATEGORIES.key) {
                item {
                    // Arguments are passed by position: first-item flag, highlight flag, the
                    // entry's filterName as the heading, then the entity. Picks go back with the
                    // entry key.
                    FilterListRadioGroupItem(
                        index == 0,
                        selectIndex == index,
                        entry.value.filterName,
                        entry.value
                    ) { id, isSelect ->
                        viewModel.updateSelectFilterIdByScenes(
                            UpdateFilterIdScene.FILTER_PAGE_UPDATE,
                            id,
                            isSelect,
                            entry.key
                        )
                    }
                }
            } else {
                item {
                    // The third argument is true only for the tags entry. The filterName is the
                    // heading, and the callback hands the view model the id, the selection flag
                    // and the entry key.
                    FilterListFlowRowItem(
                        index == 0,
                        selectIndex == index,
                        entry.key == ArticleFilterKey.TAGS.key,
                        entry.value.filterName,
                        entry.value
                    ) { id, isSelect ->
                        viewModel.updateSelectFilterIdByScenes(
                            UpdateFilterIdScene.FILTER_PAGE_UPDATE,
                            id,
                            isSelect,
                            entry.key
                        )
                    }
                }
            }
        }
    }
}
