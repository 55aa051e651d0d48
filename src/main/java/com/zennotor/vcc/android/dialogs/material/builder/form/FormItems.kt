package com.zennotor.vcc.android.dialogs.material.builder.form

import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogDsl

import zq.StringLookup

/**
 * [DialogFormBuilder] items data set
 */
@DialogDsl
public class FormItems : ArrayList<FormItem>() {

    /**
     * Creates subclass of [FormItem.Password]
     *
     * @param block
     */
    public fun password(block: FormItem.Password.() -> Unit) {
        // block runs first, so the id checked is the one it set, not the default.
        val formItem: FormItem.Password = FormItem.Password()
            .apply(block)
        requireUniqueId(formItem.id)
        add(formItem)
    }

    /**
     * Creates subclass of [FormItem.Text]
     *
     * @param block
     */
    public fun text(block: FormItem.Text.() -> Unit) {
        val formItem: FormItem.Text = FormItem.Text()
            .apply(block)
        requireUniqueId(formItem.id)
        add(formItem)
    }

    /**
     * Throws an exception if the item id is blank or was used before.
     *
     * @param id Id of the new form item
     */
    private fun requireUniqueId(id: String) {
        // any is already false on an empty list; isNotEmpty changes nothing.
        fun textFieldExist() = isNotEmpty() && this.any { it.id == id }

        // Both checks run before add, so a rejected item is never stored.
        if (id.isBlank()) throw IllegalArgumentException(StringLookup.get(21503))
        if (textFieldExist()) throw IllegalArgumentException(StringLookup.get(21501) + id + StringLookup.get(21502))
    }

}
