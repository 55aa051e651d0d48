package com.zennotor.vcc.android.dialogs.material.builder.form

import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogDsl

import zq.StringLookup

/**
 * Each item starts with the same default id, so a block that never sets id can add only one such
 * item.
 */
public sealed class FormItem {
    public var id: String = StringLookup.get(16739)
    /**
     * Null means no label was given.
     */
    public var label: String? = null

    /**
     * Marker class for text fields
     *
     * @property useOnlyNumbers
     */
    @DialogDsl
    public class Text(public var useOnlyNumbers: Boolean = false) : FormItem()

    /**
     * Marker class for password fields
     *
     * @property showPasswordIcon
     */
    @DialogDsl
    public data class Password(public var showPasswordIcon: Boolean = false) : FormItem()
}
