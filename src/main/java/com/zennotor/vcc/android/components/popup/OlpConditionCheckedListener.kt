/*
 * Adapts a single condition's checkbox callback to the index-and-state callback by binding the
 * condition's position.
 */
package com.zennotor.vcc.android.components.popup

internal fun OlpConditionCheckedListener(
    listItemAction: ((Int, Boolean) -> Unit)?,
    index: Int
): (Boolean) -> Unit = { checked: Boolean ->
    listItemAction?.invoke(index, checked)
}
