/*
 * Shows a dialog's list items in a RecyclerView whose adapter takes whole new lists through
 * submitList. setupContentView inflates the layout once, restyles the title and message, and then
 * calls setupAdapters, which attaches the lazily built adapter and submits the constructor's
 * items. submitNewList may put a header switch item first. It uses the bottom caption as that
 * header's text; setupBottomCaption is empty here. addListItem and getListItemById work on the
 * adapter's currentList, which includes that header when present.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.list

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.getPx
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.dialogs.material.dialog.list.adapter.DemoDialogListAdapter
import com.zennotor.vcc.android.dialogs.material.dialog.list.adapter.item.HeaderDialogListItem
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme
import com.zennotor.vcc.android.dialogs.material.theme.DialogThemeBuilder

/**
 * Insert position of the header item, which goes ahead of all list items.
 */
private const val FIRST_ITEM_INDEX = 0

private const val ONE_ITEM = 0

internal class DemoRecyclerViewDialog(
  windowContext: Context,
  dialogTheme: DialogTheme?,
  titleText: CharSequence?,
  messageText: CharSequence?,
  autoDismiss: Boolean,
  isCancelable: Boolean,
  cancelOnTouchOutside: Boolean,
  positiveButtonInfo: PositiveButton?,
  negativeButtonInfo: NegativeButton?,
  private var listItems: List<DialogListItem>,
  bottomCaption: CharSequence?
): DemoListDialog(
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

  private val recyclerView: RecyclerView by bindView(R.id.dialog_recycler_view)
  /**
   * Resolved on first use. It falls back to the default theme's list item style when no dialog
   * theme was given.
   */
  private val listItemTheme: DialogThemeBuilder.ListItemTheme by lazy {
    dialogTheme?.listItemTheme ?: defaultTheme.listItemTheme
  }
  private val listAdapter: DemoDialogListAdapter by lazy {
    DemoDialogListAdapter(listItemTheme, dismissListener)
  }

  override fun setupContentTheme(theme: DialogTheme) {}

  private fun setupAdapters() {
    recyclerView.adapter = listAdapter
    submitNewList(listItems)
  }

  private fun submitNewList( list: List<DialogListItem>){
    val newList = list.toMutableList()
    // Example: three checked items plus a bottom caption give a header that starts on, followed by
    // the three items. A one-item list or a null caption gives no header.
    if(list.size > 1) {
      val isAllOn = list.all { it.isChecked }
      // The header switch toggles every item of the list at once
      if(bottomCaption != null) {
        // The header's callback calls onCheckedListener on the items of the list passed here.
        // Items added later through addListItem are reached only after a new submitNewList.
        newList.add(FIRST_ITEM_INDEX, HeaderDialogListItem(bottomCaption.toString(), isAllOn, { isOn -> list.forEach {
          it.onCheckedListener?.invoke(isOn)
        } }))
      }
    }
    // submitList replaces the adapter's whole list rather than editing it in place.
    listAdapter.submitList(newList)
  }

  override fun addListItem(item: DialogListItem) {
    // currentList is copied into a mutable list, and the new item is appended after any header and
    // existing items.
    val newList = listAdapter.currentList.toMutableList()
    newList.add(item)
    listAdapter.submitList(newList)
  }

  /**
   * Searches currentList, header included. Returns the first id match, or null.
   */
  override fun getListItemById(id: Int): DialogListItem? {
    return listAdapter.currentList.find { listItem ->
      listItem.id == id
    }
  }

  override fun setupContentView(container: FrameLayout) {
    // Inflates only if the recycler view is not already in the container, so repeated calls do not
    // stack layouts.
    if (container.findViewById<View>(R.id.dialog_recycler_view) == null) {
      container.addView(layoutInflater.inflate(R.layout.demo_dialog_recycler_view, null, false))
    }
    // A vertical, non-reversed layout manager; the RecyclerView shows nothing without one.
    recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    // With a title, the message gets side margins of 14 and 20 converted by getPx. The title is
    // set to 15sp and centred, and the header separator is shown.
    if (!title.text.isNullOrEmpty()) {
      val layoutParams = message.layoutParams as ViewGroup.MarginLayoutParams
      layoutParams.setMargins(
        14.getPx(),
        0,
        20.getPx(),
        0
      )
      message.layoutParams = layoutParams
      title.setTextSize(
        TypedValue.COMPLEX_UNIT_SP,
        15f
      )
      title.gravity = Gravity.CENTER
      headerSeparator.visibility = View.VISIBLE
    }
    message.gravity = Gravity.CENTER
    if (shouldBeButtonLayoutVisible()) {
      bottomSeparator.visibility = View.VISIBLE
    }
    // Runs last, once the recycler view is in the container and has its layout manager.
    setupAdapters()
  }

  /**
   * Left empty, so the bottom caption appears only as the header item's text.
   */
  override fun setupBottomCaption() { }

  override fun updateAllList(list: List<DialogListItem>) {
    // Goes through submitNewList, so the header and its on state are rebuilt from the new list.
    submitNewList(list)
  }

  override fun updateListItem(item: DialogListItem) {
    listAdapter.updateListItem(updatedItem = item)
  }

}
