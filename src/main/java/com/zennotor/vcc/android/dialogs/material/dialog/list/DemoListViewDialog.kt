/*
 * Shows a dialog's list items in a ListView. setupContentView inflates the list layout into the
 * container once, then builds an adapter over a mutable copy of the constructor's items, and the
 * add, lookup and update overrides all work through that adapter. Because listAdapter is lateinit,
 * setupContentView must run before any of those overrides, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.list

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme

internal class DemoListViewDialog constructor(
  private val windowContext: Context,
  dialogTheme: DialogTheme?,
  titleText: CharSequence?,
  messageText: CharSequence?,
  autoDismiss: Boolean,
  isCancelable: Boolean,
  cancelOnTouchOutside: Boolean,
  positiveButtonInfo: PositiveButton?,
  negativeButtonInfo: NegativeButton?,
  bottomCaption: CharSequence?,
  private val listItems: List<DialogListItem>
) : DemoListDialog(
  windowContext,
  dialogTheme,
  titleText,
  messageText,
  autoDismiss,
  isCancelable,
  cancelOnTouchOutside,
  positiveButtonInfo,
  negativeButtonInfo,
  bottomCaption
) {

  private val listView: ListView by bindView(R.id.dialog_list_view)
  private lateinit var listAdapter: DemoDialogListViewAdapter

  override fun setupContentTheme(theme: DialogTheme) {}

  override fun addListItem(item: DialogListItem) {
    // Appends to the adapter's items and then notifies it; without notifyDataSetChanged the
    // ListView keeps drawing its old rows.
    listAdapter.items.add(item)
    listAdapter.notifyDataSetChanged()
  }

  /**
   * Returns the first item with a matching id, so with duplicate ids the earlier one wins; null if
   * none matches.
   */
  override fun getListItemById(id: Int): DialogListItem? {
    return listAdapter.items.find { listItem ->
      listItem.id == id
    }
  }

  override fun setupContentView(container: FrameLayout) {
    // Inflates only when the list view is not already in the container, so a repeated call does
    // not add a second list.
    if (container.findViewById<View>(R.id.dialog_list_view) == null) {
      container.addView(layoutInflater.inflate(R.layout.demo_dialog_list_view, null, false))
    }

    val listItemTheme =
      dialogTheme?.listItemTheme ?: defaultTheme.listItemTheme
    // toMutableList hands the adapter a new list, leaving the constructor's listItems untouched.
    listAdapter = DemoDialogListViewAdapter(windowContext, listItems.toMutableList(), listItemTheme, dismissListener)
    listView.adapter = listAdapter
    // The header separator is shown only when there is title text; the bottom one only when the
    // button row is shown.
    if (!title.text.isNullOrEmpty()) {
      headerSeparator.visibility = View.VISIBLE
    }
    if (shouldBeButtonLayoutVisible()) {
      bottomSeparator.visibility = View.VISIBLE
    }
  }

  override fun updateAllList(list: List<DialogListItem>) {
    listAdapter.updateAllList(list)
  }

  override fun updateListItem(item: DialogListItem) {
    listAdapter.updateListItem(item)
  }
}
