/*
 * Binds a list row's index to a shared checkbox handler, so that a change on row 2 calls the
 * handler with (2, isChecked).
 */
package com.zennotor.vcc.android.components.popup

internal class TermsCheckedChangeListener(
    private val listItemAction: ((Int, Boolean) -> Unit)?,
    private val index: Int
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        listItemAction?.invoke(index, isChecked)
    }
}
