/*
 * Holds one dialog list row: its label, an optional data label and icon, click and checked
 * callbacks, and mutable checked and obligatory flags.
 */
package com.zennotor.vcc.android.dialogs.material.theme

data class DialogListItem(
    val id: Int? = null,
    val label: String?,
    val dataLabel: String? = null,
    val icon: Int? = null,
    val onClickListener: (() -> Unit)? = null,
    val onCheckedListener: ((Boolean) -> Unit)? = null,
    val highlighted: Boolean? = null,
    var isChecked: Boolean = false,
    var isObligatory: Boolean = false
)
