/*
 * Builds a header row as a DialogListItem with the fixed id -1, carrying only a label, a check
 * state and an optional check listener.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.list.adapter.item

import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem

fun HeaderDialogListItem(
    label: String,
    checked: Boolean = false,
    onCheckedListener: ((Boolean) -> Unit)? = null
) = DialogListItem(HEADER_ID, label, null, null, null, onCheckedListener, null, checked, false)

private const val HEADER_ID: Int = -1
