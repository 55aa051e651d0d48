/*
 * Fills the dialog's list with one checkbox item per terms condition. Each item takes its label,
 * checked state and obligatory flag from the condition model, and its toggle goes to
 * listItemAction.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

/**
 * Ids and callback indexes are list positions. With three conditions the ids are 0, 1 and 2, and
 * toggling the third item calls listItemAction(2, checked).
 */
internal fun OlpConditionsListItemsSetup(
    viewState: OLPViewState.OLPTermsAndConditionsViewState,
    listItemAction: ((Int, Boolean) -> Unit)?
) = { items: DialogListBuilder.ListItems ->
    viewState.conditions.forEachIndexed { index, model ->
        items.add(
            DialogListItem(
                id = index,
                label = model.content,
                isChecked = model.userChecked,
                isObligatory = model.obligatory,
                onCheckedListener = OlpConditionCheckedListener(
                    listItemAction = listItemAction,
                    index = index
                )
            )
        )
    }
}
