/*
 * Collects list-dialog settings and items through a Kotlin DSL, then builds one of two dialog
 * types from them. listItems blocks fill ListItems, which turns each item block into a
 * DialogListItem through ListItemBuilder and rejects a repeated non-null id. The accumulated list,
 * plus the title, buttons and flags inherited from DialogBuilder, goes to the dialog when create
 * or createFallback is called.
 */
package com.zennotor.vcc.android.dialogs.material.builder.list

import android.content.Context

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogDsl
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.dialogs.material.dialog.list.DemoListViewDialog
import com.zennotor.vcc.android.dialogs.material.dialog.list.DemoRecyclerViewDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem

import zq.StringLookup

class DialogListBuilder(context: Context) : DialogBuilder(context) {

    /**
     * Grows with each listItems call, so every dialog this builder creates gets all items added so
     * far.
     */
    private val listItems: ArrayList<DialogListItem> = ArrayList()

    override fun create(): DemoBaseDialog {
        return createDialog()
    }

    override fun createFallback(): DemoBaseDialog {
        return createDialog(useFallback = true)
    }

    /**
     * Each call starts a fresh ListItems, so the duplicate-id check never sees items from earlier
     * calls. Returns addAll's result, which is false when the block added no item.
     */
    fun listItems(block: ListItems.() -> Unit): Boolean {
        val result = listItems.addAll(ListItems().apply(block))
        Timber.d(StringLookup.decode(11405) + listItems.size)
        return result
    }

    /**
     * The log call comes first, and let discards its value and yields the dialog. The two
     * constructors take bottomCaption and listItems in opposite order.
     */
    private fun createDialog(useFallback: Boolean = false): DemoBaseDialog =
        Timber.d(StringLookup.decode(11403) + useFallback).let {

            if (useFallback) {
                DemoListViewDialog(
                    context, dialogTheme, titleText, messageText, autoDismiss, isCancelable, cancelOnTouchOutside, positiveButton,
                    negativeButton, bottomCaption, listItems
                )

            } else {
                DemoRecyclerViewDialog(
                    context, dialogTheme, titleText, messageText, autoDismiss, isCancelable, cancelOnTouchOutside, positiveButton,
                    negativeButton, listItems, bottomCaption
                )

            }

        }


    @DialogDsl
    class ListItems : ArrayList<DialogListItem>() {
        // Builds the item once to check its id, then again to add it
        fun item(block: ListItemBuilder.() -> Unit) {
            ListItemBuilder().apply(block).build().let { item ->
                val ids = mapNotNull { it.id }
                // mapNotNull drops null ids and a null item id never matches, so any number of
                // id-less items are accepted. With ids 1 and 2 present, a new item with id 2
                // throws.
                if (ids.none { it == item.id }) {
                    add(ListItemBuilder().apply(block).build())
                } else {
                    throw UnsupportedOperationException(StringLookup.decode(19295) + item.id + StringLookup.decode(19296))
                }
            }
        }
    }

    @DialogDsl
    class ListItemBuilder() {
        var id: Int? = null
        var label: String? = null
        var dataLabel: String? = null
        var icon: Int? = null
        var onClickListener: (() -> Unit)? = null
        var onCheckedListener: ((isChecked: Boolean) -> Unit)? = null
        var highlighted = false
        var isChecked = false
        var isObligatory = false

        fun build() =
            DialogListItem(
                id = id,
                label = label,
                dataLabel = dataLabel,
                icon = icon,
                onClickListener = onClickListener,
                onCheckedListener = onCheckedListener,
                highlighted = highlighted,
                isChecked = isChecked,
                isObligatory = isObligatory
            )
    }

}

/**
 * Only configures the builder; no dialog exists until create or createFallback is called on the
 * result.
 */
fun listDialog(context: Context, block: DialogListBuilder.() -> Unit): DialogListBuilder =
    DialogListBuilder(context).apply(block)
