/*
 * Builds one checkable list item per terms condition. Each item carries its condition's text, its
 * checked and obligatory flags, and a listener that reports changes back by position.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

internal class TermsListItemsBuilder(
    private val viewState: OLPViewState.OLPTermsAndConditionsViewState,
    private val listItemAction: ((Int, Boolean) -> Unit)?
) : (DialogListBuilder.ListItems) -> Unit {
    override fun invoke(items: DialogListBuilder.ListItems) {
        // The index is used both as the item id and as the index reported by
        // TermsCheckedChangeListener, so ids match positions in viewState.conditions. Three
        // conditions give ids 0, 1 and 2, and toggling the last one reports 2. No conditions
        // produce an empty list.
        viewState.conditions.forEachIndexed { index, condition ->
            items.add(
                DialogListItem(
                    id = index,
                    label = condition.content,
                    isChecked = condition.userChecked,
                    isObligatory = condition.obligatory,
                    onCheckedListener = TermsCheckedChangeListener(listItemAction, index)
                )
            )
        }
    }
}
