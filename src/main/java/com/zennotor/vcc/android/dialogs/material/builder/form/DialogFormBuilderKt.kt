@file:JvmName("DialogFormBuilderKt")

package com.zennotor.vcc.android.dialogs.material.builder.form

import android.content.Context

/**
 * DSL builder to create instance [DialogFormBuilder]
 *
 * @param context
 * @param block Configuration of FormDialog dialog
 */
public fun formDialog(
        context: Context,
        block: DialogFormBuilder.() -> Unit
): DialogFormBuilder = DialogFormBuilder(context)
    .apply(block)
