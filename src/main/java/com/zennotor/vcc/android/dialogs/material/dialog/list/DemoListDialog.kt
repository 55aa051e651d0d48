/*
 * Defines the base for list-style dialogs. It forwards its settings to DemoBaseDialog, passing
 * null for the base constructor's last argument. Subclasses decide how items are added, replaced
 * one at a time or all at once, and looked up by id.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.list

import android.content.Context

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme

abstract class DemoListDialog(
    windowContext: Context,
    dialogTheme: DialogTheme?,
    titleText: CharSequence?,
    messageText: CharSequence?,
    autoDismiss: Boolean,
    isCancelable: Boolean,
    cancelOnTouchOutside: Boolean,
    positiveButtonInfo: PositiveButton?,
    negativeButtonInfo: NegativeButton?,
    bottomCaption: CharSequence?
) : DemoBaseDialog(
    windowContext,
    dialogTheme,
    titleText,
    messageText,
    bottomCaption,
    autoDismiss,
    isCancelable,
    cancelOnTouchOutside,
    positiveButtonInfo,
    negativeButtonInfo,
    null
) {

    abstract fun addListItem(item: DialogListItem)
    abstract fun updateAllList(list: List<DialogListItem>)
    abstract fun updateListItem(item: DialogListItem)
    /**
     * The result is nullable, so implementations can report an id that matches no item.
     */
    abstract fun getListItemById(id: Int): DialogListItem?
}
